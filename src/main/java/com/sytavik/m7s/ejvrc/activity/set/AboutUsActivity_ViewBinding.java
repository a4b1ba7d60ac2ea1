/*
 * Butter Knife binding that sets AboutUsActivity's version text view from the inflated source and
 * clears it on unbind, which works once per binding.
 */
package com.sytavik.m7s.ejvrc.activity.set;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytavik.m7s.ejvrc.R;

/**
 * Binds the about screen's version text by id; unbind releases it.
 */
public class AboutUsActivity_ViewBinding implements Unbinder {
    public AboutUsActivity target;

    @UiThread
    public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
        this.target = target;
        // Fails at bind time if the layout lacks version_tv or that view is not a TextView.
        target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'mVersionTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutUsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            // After this, the activity holds no view reference.
            target.mVersionTv = null;
        }
    }
}
