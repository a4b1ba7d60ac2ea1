/*
 * Runs when the night phase ends: it hides and disables the night layer, then shows the last-words
 * dialog for the player just killed.
 */
package app.game.callbacks;

import android.view.View;

import dialog.GameDialogs;
import com.sytavik.m7s.ejvrc.activity.game.GameActivity;

public class NightHideRunnable implements Runnable {

    public final GameActivity activity;

    public NightHideRunnable(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mNightCl.setVisibility(View.INVISIBLE);
        activity.mNightCl.setEnabled(false);
        // killedIndex must already point into playerList, as set by the kill confirmation.
        // VoteTitleCallback starts the voting round when the talk ends.
        GameDialogs.showLastTalkDialog(activity, activity.playerList.get(activity.killedIndex), new VoteTitleCallback(activity));
    }
}
