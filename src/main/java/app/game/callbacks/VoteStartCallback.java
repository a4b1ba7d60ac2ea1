package app.game.callbacks;

import dialog.GameDialogs;
import com.sytavik.m7s.ejvrc.activity.game.GameActivity;

//投票开始监听
public class VoteStartCallback implements GameDialogs.TalkEndCallback {

    public final PlayerAssignment assignment;

    public VoteStartCallback(PlayerAssignment assignment) {
        this.assignment = assignment;
    }

    @Override
    public void onTalkEnd() {
        // 进入投票流程
        GameActivity.startVote(assignment.callback.titleCallback.activity);
    }
}
