/*
 * Handles clicks on the punishment screen. It can finish with an ad, return home, restart at
 * setup, or step to the next punished player and show that player's number.
 */
package app.game.callbacks;

import android.annotation.SuppressLint;
import android.view.View;

import dialog.ActivityRouter;
import com.sytavik.m7s.ejvrc.R;
import com.sytavik.m7s.ejvrc.activity.game.GameSetActivity;
import com.sytavik.m7s.ejvrc.activity.game.PunishActivity;
import com.sytavik.m7s.ejvrc.base.BaseActivity;

public class PunishClickListener implements BaseActivity.OnViewClickListener {

    public final PunishActivity activity;

    public PunishClickListener(PunishActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        if (BaseActivity.isFastClick()) return;
        switch (v.getId()) {
            case R.id.finish_game_tv:
                PunishActivity.finishWithAd(activity);
                break;
            case R.id.rl_back_home:
            // Both rows flag the insert ad and finish. Only rl_against first opens the setup
            // screen with isRestart true, so the new screen starts before this one closes.
            case R.id.rl_against:
                if (v.getId() == R.id.rl_against) {
                    ActivityRouter.getInstance()
                            .putBoolean("isRestart", true)
                            .startActivity(activity, GameSetActivity.class);
                }
                PunishActivity.showInsertAdFlag(activity);
                activity.finish();
                break;
            case R.id.rl_punish_next:
                // currentPosition is raised first, so the label reads the entry before it. For
                // example, going from 1 to 2 shows playerList.get(1). This relies on
                // currentPosition - 1 staying a valid index.
                ++activity.currentPosition;
                // The next button is refreshed from the new position before the number label
                // changes.
                activity.updateNextButton();
                int playerNumber = activity.playerList.get(activity.currentPosition - 1).getNumber();
                activity.tvPunishNumber.setText(playerNumber + "号");
                break;
            default:
                break;
        }
    }
}
