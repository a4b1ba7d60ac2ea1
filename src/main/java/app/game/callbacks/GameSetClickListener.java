/*
 * Handles clicks on the game setup screen. It reports an event, then either starts the game
 * (directly or after a reward ad) or closes the screen for the back icon.
 */
package app.game.callbacks;

import android.view.View;

import util.AdTracker;
import com.sytavik.m7s.ejvrc.R;
import com.sytavik.m7s.ejvrc.activity.game.GameSetActivity;
import com.sytavik.m7s.ejvrc.base.BaseActivity;

public class GameSetClickListener implements BaseActivity.OnViewClickListener {

    public final GameSetActivity activity;

    public GameSetClickListener(GameSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (BaseActivity.isFastClick()) return;
        // This runs for every click that passes the fast-click check, before the id is known, so
        // back clicks also report this event.
        AdTracker.reportEvent(activity, "002_1.0.0_ad1");
        if (v.getId() == R.id.start_game_tv) {
            if (AdTracker.isAdFree()) {
                GameSetActivity.startGame(activity);
            } else {
                // Without ad-free status the game starts later, from GameSetRewardAdListener, when
                // the video closes or fails a second time.
                GameSetActivity.showRewardAd(activity);
            }
        }
        if (v.getId() == R.id.back_iv) {
            activity.finish();
        }
    }
}
