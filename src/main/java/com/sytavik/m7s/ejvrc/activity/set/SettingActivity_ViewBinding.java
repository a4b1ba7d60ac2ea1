/*
 * Looks up the banner block and the banner in the source view and writes them into the activity's
 * fields; unbind nulls those fields and its own target, so a second unbind throws.
 */
package com.sytavik.m7s.ejvrc.activity.set;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytavik.m7s.ejvrc.R;

import f.l.a.Banner;

/**
 * Binds the settings screen's banner views by id; unbind releases them.
 */
public class SettingActivity_ViewBinding implements Unbinder {
    public SettingActivity target;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;
        // ButterKnife's required lookups throw when the layout lacks the id, naming the field; the
        // typed one also casts to Banner.
        target.mBannerView = Utils.findRequiredView(source, R.id.cl_banner, "field 'mBannerView'");
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first, so the null check above catches a repeated unbind.
            this.target = null;

            target.mBannerView = null;
            target.mBanner = null;
        }
    }
}
