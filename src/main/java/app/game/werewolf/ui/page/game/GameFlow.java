package app.game.werewolf.ui.page.game;

import com.sytavik.m7s.ejvrc.activity.game.GameActivity;

import dialog.GameDialogs;

/**
 * Links the dealing dialogs to the game; the night starts once every identity was seen.
 */
public class GameFlow {

    public final GameActivity activity;

    public GameFlow(GameActivity activity) {
        this.activity = activity;
    }

    /**
     * Handed to showPlayerIdDialog, which reaches the activity through outer.
     */
    public class IdsShownCallback implements GameDialogs.PlayerTarget {
        public final GameFlow outer = GameFlow.this;
    }
}
