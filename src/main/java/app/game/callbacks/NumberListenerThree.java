package app.game.callbacks;

import com.sytavik.m7s.ejvrc.activity.game.GameSetActivity;
import com.sytavik.m7s.ejvrc.view.NumberSelectorView;

/**
 * Holds the settings activity for the selector's over-maximum events.
 */
public class NumberListenerThree implements NumberSelectorView.OnNumberOverMaxListener {

    public final GameSetActivity activity;

    public NumberListenerThree(GameSetActivity activity) {
        this.activity = activity;
    }

}
