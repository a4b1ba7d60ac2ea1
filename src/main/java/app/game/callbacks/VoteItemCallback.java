package app.game.callbacks;

import callback.Marker;

/**
 * Carries only a link back to the title callback that created it.
 */
public class VoteItemCallback implements Marker {

    public final VoteTitleCallback titleCallback;

    public VoteItemCallback(VoteTitleCallback titleCallback) {
        this.titleCallback = titleCallback;
    }
}
