package app.game.callbacks;

import callback.IndexCallback;
import dialog.GameDialogs;
import com.sytavik.m7s.ejvrc.activity.game.GameActivity;
import com.sytavik.m7s.ejvrc.base.BaseActivity;

public class PlayerVoteListener implements IndexCallback {

    public final GameActivity activity;

    public PlayerVoteListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexSelected(final int index) {
        if (BaseActivity.isFastClick()) return;
        // false selects the vote form of the confirm dialog, which also takes the seer-check
        // callback. The kill path passes true and null instead.
        GameDialogs.showSureSelectedDialog(activity, activity.playerList, index, false,
                new GameDialogs.VoteSelectionListener() {
                    @Override
                    public void onVote(int position) {
                    }
                }, activity.seerCheckCallback);
    }
}
