/*
 * Compound control for choosing the game's player count: a text field between decrease and
 * increase buttons, inflated from a layout. Button clicks change currentNumber, clampNumber pulls
 * it back into minNumber..maxNumber with a tip, and refreshNumber rewrites the text and, when a
 * change listener is set, pushes the count into the GameSetActivity behind that listener and
 * recomputes its role counts. Typed input reaches NumberInputWatcher, which refreshNumber detaches
 * while it writes. Listener fields are typed as empty marker interfaces but cast to concrete
 * game-setup classes when used.
 */
package com.sytavik.m7s.ejvrc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.game.callbacks.GameSetUnderMinListener;
import app.game.callbacks.GameSetNumberChangeListener;
import app.game.callbacks.GameSetOverMaxListener;
import app.game.watcher.NumberInputWatcher;
import app.util.tip.TipUtils;
import callback.SimpleTextWatcher;

import com.sytavik.m7s.ejvrc.R;
import com.sytavik.m7s.ejvrc.activity.game.GameSetActivity;

public class NumberSelectorView extends LinearLayout {
    /**
     * Bounds default to 6..15 in the constructor; clampNumber reads them on every button click.
     */
    public int maxNumber;
    public int minNumber;
    public OnNumberChangeListener numberChangeListener;
    public OnValueIsEmptyListener valueEmptyListener;
    public SimpleTextWatcher textWatcher;
    public OnNumberOverMaxListener overMaxCallback;
    public OnNumberUnderMinListener underMinCallback;
    /**
     * Set to true only for the span of a button click.
     */
    public boolean isUpdating;
    public EditText numberInput;
    public ImageView decreaseButton, increaseButton;
    public int currentNumber;


    public NumberSelectorView(Context context) {
        this(context, null);
    }

    public NumberSelectorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberSelectorView(final Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        isUpdating = false;
        maxNumber = 15;
        minNumber = 6;
        currentNumber = 6;
        valueEmptyListener = null;
        numberChangeListener = null;
        overMaxCallback = null;
        underMinCallback = null;

        inflate(context, R.layout.inflate_number_selector, this);
        decreaseButton = findViewById(R.id.decrease_iv);
        increaseButton = findViewById(R.id.increase_iv);
        numberInput = findViewById(R.id.input_number_edt);
        numberInput.setText(String.valueOf(currentNumber));
        ButtonClickListener listener = new ButtonClickListener();
        decreaseButton.setOnClickListener(listener);
        increaseButton.setOnClickListener(listener);

        // Added after the initial setText, so that first write does not reach the watcher.
        textWatcher = new NumberInputWatcher(this);
        numberInput.addTextChangedListener(textWatcher);
    }

    public int getCurrentNumber() {

        return currentNumber;
    }

    /**
     * Stores the number as given, without clampNumber, then redraws and notifies through
     * refreshNumber.
     */
    public void setCurrentNumber(int number) {
        currentNumber = number;
        refreshNumber();
    }

    public void setOnNumberChangeListener(OnNumberChangeListener listener) {
        numberChangeListener = listener;
    }

    public void setOnNumberOverMaxCallBack(OnNumberOverMaxListener callback) {
        overMaxCallback = callback;
    }

    public void setOnNumberUnderMinCallBack(OnNumberUnderMinListener callback) {
        underMinCallback = callback;
    }

    public void setOnValueIsEmptyListener(OnValueIsEmptyListener listener) {
        valueEmptyListener = listener;
    }

    /**
     * Example with defaults: 16 becomes 15 and 5 becomes 6, each with a tip, while 10 passes
     * through unchanged; a callback of another type makes the cast throw ClassCastException.
     */
    public static int clampNumber(NumberSelectorView view, int number) {
        if (number > view.maxNumber) {
            GameSetOverMaxListener listener = (GameSetOverMaxListener) view.overMaxCallback;
            // the over-max callback is required here
            if (listener == null) {
                throw new NullPointerException();
            }
            TipUtils.showTip("游戏人数不能再增加了哦");
            number = view.maxNumber;

        }

        if (number < view.minNumber) {
            GameSetUnderMinListener listener = (GameSetUnderMinListener) view.underMinCallback;
            // the under-min callback is required here
            if (listener == null) {
                throw new NullPointerException();
            }
            TipUtils.showTip("游戏人数不能再减少了哦");
            number = view.minNumber;
        }

        return number;
    }


    public final void refreshNumber() {
        // Detached while the text is rewritten so this programmatic change does not come back
        // through NumberInputWatcher.
        numberInput.removeTextChangedListener(textWatcher);
        numberInput.setText(String.valueOf(currentNumber));
        numberInput.addTextChangedListener(textWatcher);

        // The listener must be a GameSetNumberChangeListener. With none set, only the text is updated.
        if (numberChangeListener != null) {
            GameSetNumberChangeListener listener = (GameSetNumberChangeListener) numberChangeListener;
            GameSetActivity activity = listener.activity;
            activity.playerCount = currentNumber;
            // Wolves by player count: 6–7 gives 2, 8–10 gives 3, 11–13 gives 4, and any other
            // count gives 5.
            if (activity.playerCount == 6 || activity.playerCount == 7) {
                activity.wolfCount = 2;
            } else if (activity.playerCount >= 8 && activity.playerCount <= 10) {
                activity.wolfCount = 3;
            } else if (activity.playerCount >= 11 && activity.playerCount <= 13) {
                activity.wolfCount = 4;
            } else {
                activity.wolfCount = 5;
            }
            // Example: 9 players, 3 wolves and 1 prophet leave 5 villagers.
            activity.villagerCount = activity.playerCount - activity.wolfCount - activity.prophetCount;
            // Called last, after all three counts are set, so the activity shows consistent
            // numbers.
            GameSetActivity.refreshCounts(activity);
        }
    }

    /**
     * These interfaces declare nothing; the view only uses what it stores after casting to a
     * concrete class.
     */
    public interface OnValueIsEmptyListener {
    }

    public interface OnNumberChangeListener {
    }

    public interface OnNumberOverMaxListener {
    }

    public interface OnNumberUnderMinListener {
    }

    /**
     * Inner class so it can change the enclosing view's number; one instance serves both buttons.
     */
    public class ButtonClickListener implements View.OnClickListener {
        ButtonClickListener() {
        }

        @Override
        public void onClick(View view) {
            NumberSelectorView.this.isUpdating = true;
            switch (view.getId()) {
                case R.id.increase_iv:
                    NumberSelectorView.this.currentNumber++;
                    break;
                case R.id.decrease_iv:
                    NumberSelectorView.this.currentNumber--;
                    break;
                default:
                    // Any other view id sets 0, which clampNumber then raises to minNumber, 6 by
                    // default, showing the under-min tip.
                    NumberSelectorView.this.currentNumber = 0;
                    break;
            }

            NumberSelectorView.this.currentNumber =  NumberSelectorView.clampNumber(NumberSelectorView.this, NumberSelectorView.this.currentNumber);
            refreshNumber();
            // Cleared after refreshNumber, so listener code run during the refresh still sees the
            // flag set.
            isUpdating = false;
        }
    }


}
