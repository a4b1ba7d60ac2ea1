package app.game.callbacks;

import com.sytavik.m7s.ejvrc.activity.game.GameSetActivity;
import com.sytavik.m7s.ejvrc.view.NumberSelectorView;

/**
 * Holds the settings activity for the selector's empty value events.
 */
public class NumberListenerTwo implements NumberSelectorView.OnValueIsEmptyListener {

    public final GameSetActivity activity;

    public NumberListenerTwo(GameSetActivity activity) {
        this.activity = activity;
    }

}
