package app.game.callbacks;

import com.sytavik.m7s.ejvrc.activity.game.GameSetActivity;
import com.sytavik.m7s.ejvrc.view.NumberSelectorView;

/**
 * Holds the game setup screen for the selector's under-minimum events.
 */
public class GameSetUnderMinListener implements NumberSelectorView.OnNumberUnderMinListener {

    public final GameSetActivity activity;

    public GameSetUnderMinListener(GameSetActivity activity) {
        this.activity = activity;
    }

}
