/*
 * Constructing the binding looks up the required FrameLayout with id splash_container in the
 * source view and stores it in the activity's mSplashContainer. Unbind clears the binding's target
 * and then that field, so a second unbind finds a null target and throws.
 */
package com.sytavik.m7s.ejvrc.activity.splash;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytavik.m7s.ejvrc.R;

/**
 * Binds the splash screen's ad container by id; unbind releases it.
 */
public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity target;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if no view has this id or the view is not a FrameLayout,
        // and names the field in its message.
        target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mSplashContainer = null;
        }
    }
}
