package app.game.callbacks;

import callback.RewardAdListener;
import com.sytavik.m7s.ejvrc.activity.game.GameSuccessActivity;

public class GameSuccessRewardAdListener extends RewardAdListener {

    public final GameSuccessActivity activity;

    public GameSuccessRewardAdListener(GameSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCloseRewardVideo(boolean close) {
        GameSuccessActivity.openPunishList(activity);
    }

    @Override
    public void onErrorRewardVideo(boolean isPlaying, String errorMsg, int reloadCount, boolean isEnd) {
        // Errors before playback are ignored. The second playback error opens the punishment list
        // anyway, and rewardErrorCount is not reset here.
        if (!isPlaying) {
            return;
        }
        activity.rewardErrorCount++;
        if (activity.rewardErrorCount >= 2) {
            GameSuccessActivity.openPunishList(activity);
        }
    }

}
