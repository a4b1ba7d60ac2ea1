package app.game.callbacks;

import com.sytavik.m7s.ejvrc.activity.game.GameSetActivity;
import com.sytavik.m7s.ejvrc.view.NumberSelectorView;

/**
 * Holds the game setup screen for the selector's over-maximum events.
 */
public class GameSetOverMaxListener implements NumberSelectorView.OnNumberOverMaxListener {

    public final GameSetActivity activity;

    public GameSetOverMaxListener(GameSetActivity activity) {
        this.activity = activity;
    }

}
