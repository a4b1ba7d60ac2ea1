/*
 * Listens to the setup screen's reward video. It reports an event when the video shows, and starts
 * the game when the video closes, whatever the close flag is, or after repeated playback errors.
 */
package app.game.callbacks;

import util.AdTracker;
import callback.RewardAdListener;
import com.sytavik.m7s.ejvrc.activity.game.GameSetActivity;

public class GameSetRewardAdListener extends RewardAdListener {

    public final GameSetActivity activity;

    public GameSetRewardAdListener(GameSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowRewardVideo() {
        AdTracker.reportEvent(activity, "005_1.0.0_ad4");
    }

    @Override
    public void onCloseRewardVideo(boolean close) {
        GameSetActivity.startGame(activity);
    }

    @Override
    public void onErrorRewardVideo(boolean isPlaying, String errorMsg, int reloadCount, boolean isEnd) {
        // Errors raised before playback starts are ignored and do not count.
        if (!isPlaying) {
            return;
        }
        // The count lives on the activity and is not reset here. The first playback error makes it
        // 1 and does nothing; the second makes it 2 and starts the game.
        activity.rewardErrorCount++;
        if (activity.rewardErrorCount >= 2) {
            GameSetActivity.startGame(activity);
        }
    }
}
