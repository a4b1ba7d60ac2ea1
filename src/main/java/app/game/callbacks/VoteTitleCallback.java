/*
 * Starts the discussion and vote round once last words end. It sets the title and swaps the game
 * list to the vote adapter.
 */
package app.game.callbacks;


import app.game.adapter.GameAdapterWithListener;
import dialog.GameDialogs;
import com.sytavik.m7s.ejvrc.R;
import com.sytavik.m7s.ejvrc.activity.game.GameActivity;

public class VoteTitleCallback implements GameDialogs.TalkEndCallback {

    public final GameActivity activity;

    public VoteTitleCallback(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTalkEnd() {
        //开始发放选票，开始投票
        activity.mGameTitleTv.setText("开始讨论，投票出局");
        // The vote adapter is built once with a VoteItemCallback pointing back here, then reused
        // in later rounds.
        if (activity.voteAdapter == null) {
            activity.voteAdapter = new GameAdapterWithListener(activity, activity.playerList, R.layout.item_voted_game_rec, new VoteItemCallback(this));
        }
        // Set every round, this replaces whichever adapter the list showed before, such as the
        // seer adapter.
        activity.mGameRecyclerView.setAdapter(activity.voteAdapter);
    }
}
