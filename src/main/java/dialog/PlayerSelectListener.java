/*
 * v.c_2 for the ok_tv of the id reveal. After the fast-click guard, it casts callback to
 * GameActivity.SeerCheckCallback and calls GameActivity.enterDay with its outer and the stored
 * index. A null callback makes the tap do nothing.
 */
package dialog;

import android.view.View;

import com.sytavik.m7s.ejvrc.activity.game.GameActivity;

import util.AdTracker;

import m.a.a.g_2;
import m.a.a.v;

public final class PlayerSelectListener implements v.c_2 {
    public final GameDialogs.SureCallback callback;
    public final int index;

    public PlayerSelectListener(GameDialogs.SureCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void a(g_2 builder, View view) {
        if (AdTracker.isFastClick()) return;
        if (this.callback != null) {
            GameActivity.enterDay(((GameActivity.SeerCheckCallback) this.callback).outer, this.index);
        }
    }
}
