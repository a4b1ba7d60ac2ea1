/*
 * Handles clicks on the win screen. The finish text shows the insert ad, and the punish row opens
 * the punishment list, directly when ad-free or else through a reward ad.
 */
package app.game.callbacks;

import android.view.View;

import util.AdTracker;
import com.sytavik.m7s.ejvrc.R;
import com.sytavik.m7s.ejvrc.activity.game.GameSuccessActivity;
import com.sytavik.m7s.ejvrc.base.BaseActivity;

public class GameSuccessClickListener implements BaseActivity.OnViewClickListener {

    public final GameSuccessActivity activity;

    public GameSuccessClickListener(GameSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When isFastClick reports true, the click is ignored before the switch.
        if (BaseActivity.isFastClick()) return;
        switch (v.getId()) {
            case R.id.finish_game_tv:
                GameSuccessActivity.showInsertAd(activity);
                break;
            case R.id.punish_ll:
                if (AdTracker.isAdFree()) {
                    GameSuccessActivity.openPunishList(activity);
                } else {
                    // GameSuccessRewardAdListener then opens the punishment list when the video
                    // closes, or on the second playback error.
                    GameSuccessActivity.showRewardAd(activity);
                }
                break;
            default:
                break;
        }
    }
}
