package app.game.watcher;

import android.text.TextUtils;

import com.sytavik.m7s.ejvrc.view.NumberSelectorView;

import callback.SimpleTextWatcher;

/**
 * Typed input is clamped to the selector's range and stored with setCurrentNumber.
 */
public class NumberInputWatcher extends SimpleTextWatcher {

    public final NumberSelectorView view;

    public NumberInputWatcher(NumberSelectorView view) {
        this.view = view;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An emptied field is the empty-value listener's case; that listener declares no method,
        // so the count is kept as it is.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // The field takes at most two digits (inputType number, maxLength 2), so this parses.
        int number = Integer.parseInt(s.toString());
        // A first digit that one more digit can still bring into range (1 of 12) waits, as an emptied field does.
        if (number < view.minNumber && number * 10 <= view.maxNumber) {
            return;
        }
        view.setCurrentNumber(NumberSelectorView.clampNumber(view, number));
    }
}
