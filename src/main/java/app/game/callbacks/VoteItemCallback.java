/*
 * Keeps a link back to the VoteTitleCallback that created it.
 */
package app.game.callbacks;

import callback.Marker;

public class VoteItemCallback implements Marker {

    public final VoteTitleCallback outer;

    public VoteItemCallback(VoteTitleCallback outer) {
        this.outer = outer;
    }
}
