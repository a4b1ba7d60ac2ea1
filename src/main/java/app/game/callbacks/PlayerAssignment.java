/*
 * Pairs a VoteItemCallback with a player as a GameDialogs.VoteTarget. VoteStartCallback follows
 * its callback field back to the game activity.
 */
package app.game.callbacks;

import dialog.GameDialogs;
import com.sytavik.m7s.ejvrc.bean.PlayerBean;

public class PlayerAssignment implements GameDialogs.VoteTarget {

    public final VoteItemCallback callback;

    public final PlayerBean bean;

    public PlayerAssignment(VoteItemCallback callback, PlayerBean bean) {
        this.callback = callback;
        this.bean = bean;
    }
}
