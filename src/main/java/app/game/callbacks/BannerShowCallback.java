/*
 * Reacts to banner ad events for the game screen: onShow reveals the activity's banner close icon,
 * and onHide changes nothing.
 */
package app.game.callbacks;

import android.view.View;

import com.bfy.adlibrary.impl.BannerAdCallback;
import com.sytavik.m7s.ejvrc.activity.game.GameActivity;

public class BannerShowCallback implements BannerAdCallback {

    public final GameActivity activity;

    public BannerShowCallback(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow() {
        activity.mIvCloseBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHide() {

    }
}
