/*
 * Wires MainActivity's seven view fields from its layout in ButterKnife style. unbind reverses
 * this by dropping the target and nulling each field.
 */
package com.sytavik.m7s.ejvrc.activity.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytavik.m7s.ejvrc.R;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;
        // Each typed lookup throws if the id is missing or the view's class doesn't match the
        // field.
        target.clVip = Utils.findRequiredViewAsType(source, R.id.cl_vip, "field 'clVip'", ConstraintLayout.class);
        target.clMsgOne = Utils.findRequiredViewAsType(source, R.id.cl_msg_first, "field 'clMsgOne'", ConstraintLayout.class);
        target.clMsgTwo = Utils.findRequiredViewAsType(source, R.id.cl_msg_second, "field 'clMsgTwo'", ConstraintLayout.class);
        target.clMsgThree = Utils.findRequiredViewAsType(source, R.id.cl_msg_third, "field 'clMsgThree'", ConstraintLayout.class);
        target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mAdContainer'", FrameLayout.class);
        target.mIvCloseBanner = Utils.findRequiredViewAsType(source, R.id.iv_close_banner_ad, "field 'mIvCloseBanner'", ImageView.class);
        // The red dot is looked up untyped, so any View class in the layout fits.
        target.mRedPointView = Utils.findRequiredView(source, R.id.red_point_view_act, "field 'mRedPointView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // Throws on a second unbind, since the first one nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.clVip = null;
            target.clMsgOne = null;
            target.clMsgTwo = null;
            target.clMsgThree = null;
            target.mAdContainer = null;
            target.mIvCloseBanner = null;
            target.mRedPointView = null;
        }
    }
}
