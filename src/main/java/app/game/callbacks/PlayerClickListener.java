/*
 * Handles taps on a player in the game list. It opens the identity dialog only for players whose
 * status is 0.
 */
package app.game.callbacks;

import app.game.werewolf.ui.page.game.GameFlow;
import callback.IndexCallback;
import dialog.GameDialogs;
import com.sytavik.m7s.ejvrc.activity.game.GameActivity;
import com.sytavik.m7s.ejvrc.bean.PlayerBean;

public class PlayerClickListener implements IndexCallback {

    public final GameActivity activity;

    public PlayerClickListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexSelected(int index) {
        PlayerBean playerBean = activity.playerList.get(index);
        // Any other status makes the tap do nothing.
        if (playerBean.getStatus() == 0) {
            // Each tap builds a fresh GameFlow to supply the IdsShownCallback for the dialog.
            GameDialogs.showPlayerIdDialog(activity, activity.numberAdapter, activity.playerList, index, new GameFlow(activity).new IdsShownCallback());
        }
    }
}
