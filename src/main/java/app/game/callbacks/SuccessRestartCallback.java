/*
 * Handles the finish dialog on the win screen. Going home flags the pending insert ad and closes;
 * restarting first opens the setup screen with isRestart true, then does the same.
 */
package app.game.callbacks;

import dialog.ActivityRouter;
import dialog.GameDialogs;
import com.sytavik.m7s.ejvrc.activity.game.GameSetActivity;
import com.sytavik.m7s.ejvrc.activity.game.GameSuccessActivity;

public class SuccessRestartCallback implements GameDialogs.FinishGameCallback {

    public final GameSuccessActivity activity;

    public SuccessRestartCallback(GameSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackHome() {
        GameSuccessActivity.markInsertAdPending(activity);
        activity.finish();
    }

    @Override
    public void onRestart() {
        // The setup screen is started before finish, so the restart screen opens while this
        // activity is still alive.
        ActivityRouter.getInstance()
                .putBoolean("isRestart", true)
                .startActivity(activity, GameSetActivity.class);
        GameSuccessActivity.markInsertAdPending(activity);
        activity.finish();
    }
}
