package app.game.callbacks;

import com.sytavik.m7s.ejvrc.activity.game.GameSetActivity;
import com.sytavik.m7s.ejvrc.view.NumberSelectorView;

/**
 * Holds the game setup screen for the selector's empty value events.
 */
public class GameSetEmptyValueListener implements NumberSelectorView.OnValueIsEmptyListener {

    public final GameSetActivity activity;

    public GameSetEmptyValueListener(GameSetActivity activity) {
        this.activity = activity;
    }

}
