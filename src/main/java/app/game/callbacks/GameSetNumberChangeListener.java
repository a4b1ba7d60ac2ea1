package app.game.callbacks;

import com.sytavik.m7s.ejvrc.activity.game.GameSetActivity;
import com.sytavik.m7s.ejvrc.view.NumberSelectorView;

/**
 * Holds the game setup screen for the selector's number change events.
 */
public class GameSetNumberChangeListener implements NumberSelectorView.OnNumberChangeListener {

    public final GameSetActivity activity;

    public GameSetNumberChangeListener(GameSetActivity activity) {
        this.activity = activity;
    }

}
