/*
 * When the talk dialog ends, follows assignment, then callback, then outer, to reach the game
 * activity and start the next night.
 */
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
        // 遗言结束，进入下一个夜晚
        GameActivity.startNight(assignment.callback.outer.activity);
    }
}
