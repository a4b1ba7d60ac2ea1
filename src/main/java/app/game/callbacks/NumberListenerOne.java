package app.game.callbacks;

import com.sytavik.m7s.ejvrc.activity.game.GameSetActivity;
import com.sytavik.m7s.ejvrc.view.NumberSelectorView;

/**
 * Holds the settings activity for the selector's number change events.
 */
public class NumberListenerOne implements NumberSelectorView.OnNumberChangeListener {

    public final GameSetActivity activity;

    public NumberListenerOne(GameSetActivity activity) {
        this.activity = activity;
    }

}
