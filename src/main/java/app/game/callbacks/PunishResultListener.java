/*
 * Handles the two exits of the punish screen's finish-game dialog. Both paths call
 * showInsertAdFlag and then finish the activity. Restart also opens game setup with the isRestart
 * flag.
 */
package app.game.callbacks;

import com.sytavik.m7s.ejvrc.activity.game.GameSetActivity;
import com.sytavik.m7s.ejvrc.activity.game.PunishActivity;

import dialog.ActivityRouter;
import dialog.GameDialogs;

public class PunishResultListener implements GameDialogs.FinishGameCallback {
    public final PunishActivity activity;
    public PunishResultListener(PunishActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onBackHome() {
        PunishActivity.showInsertAdFlag(activity);
        activity.finish();
    }

    @Override
    public void onRestart() {
        // The flag is put on the router before startActivity so the setup screen is launched with
        // it.
        ActivityRouter.getInstance().putBoolean("isRestart", true).startActivity(activity, GameSetActivity.class);
        PunishActivity.showInsertAdFlag(activity);
        activity.finish();
    }
}
