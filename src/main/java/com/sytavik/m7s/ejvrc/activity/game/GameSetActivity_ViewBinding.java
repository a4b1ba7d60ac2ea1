/*
 * Butter Knife binding for GameSetActivity. The constructor fills the number selector and the
 * three count texts from the inflated source, and unbind nulls them and the target once; a second
 * unbind throws.
 */
package com.sytavik.m7s.ejvrc.activity.game;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytavik.m7s.ejvrc.R;
import com.sytavik.m7s.ejvrc.view.NumberSelectorView;

/**
 * Binds the setup screen's views by id; unbind releases them.
 */
public class GameSetActivity_ViewBinding implements Unbinder {
    public GameSetActivity target;

    @UiThread
    public GameSetActivity_ViewBinding(GameSetActivity target, View source) {
        this.target = target;
        // Each lookup fails with a message naming the field when the id is missing or the view has
        // another type.
        target.mNumberSelector = Utils.findRequiredViewAsType(source, R.id.number_selector_view, "field 'mNumberSelector'", NumberSelectorView.class);
        target.mWolfNumTv = Utils.findRequiredViewAsType(source, R.id.wolf_num_tv, "field 'mWolfNumTv'", TextView.class);
        target.mProphetNumTv = Utils.findRequiredViewAsType(source, R.id.prophet_num_tv, "field 'mProphetNumTv'", TextView.class);
        target.mVillagerNumTv = Utils.findRequiredViewAsType(source, R.id.villager_num_tv, "field 'mVillagerNumTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameSetActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is nulled before the fields, so a repeated call reaches the check above
            // instead of clearing again.
            this.target = null;

            target.mNumberSelector = null;
            target.mWolfNumTv = null;
            target.mProphetNumTv = null;
            target.mVillagerNumTv = null;
        }
    }
}
