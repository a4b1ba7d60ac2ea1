package app.game.callbacks;

import com.sytavik.m7s.ejvrc.activity.game.GameSetActivity;
import com.sytavik.m7s.ejvrc.view.NumberSelectorView;

/**
 * Holds the settings activity for the selector's under-minimum events.
 */
public class NumberListenerFour implements NumberSelectorView.OnNumberUnderMinListener {

    public final GameSetActivity activity;

    public NumberListenerFour(GameSetActivity activity) {
        this.activity = activity;
    }

}
