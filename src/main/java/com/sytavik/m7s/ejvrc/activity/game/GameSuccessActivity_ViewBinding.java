/*
 * Binds GameSuccessActivity's seven view fields in ButterKnife style. The constructor looks up
 * each id under the source view and assigns it into the matching public field. unbind nulls them
 * all again, so the activity stops holding the views.
 */
package com.sytavik.m7s.ejvrc.activity.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytavik.m7s.ejvrc.R;

public class GameSuccessActivity_ViewBinding implements Unbinder {
    public GameSuccessActivity target;

    @UiThread
    public GameSuccessActivity_ViewBinding(GameSuccessActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when an id is missing from the layout or has another view
        // type, so layout and fields must stay in step. The quoted text only names the field in
        // that error.
        target.mShowSuccessIdTv = Utils.findRequiredViewAsType(source, R.id.show_id_tv, "field 'mShowSuccessIdTv'", TextView.class);
        target.mBgIv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'mBgIv'", ImageView.class);
        target.mWolfTitleTv = Utils.findRequiredViewAsType(source, R.id.wolf_title_tv, "field 'mWolfTitleTv'", TextView.class);
        target.mLLTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLLTop'", LinearLayout.class);
        target.mLLBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLLBottom'", LinearLayout.class);
        target.mShowProphetTv = Utils.findRequiredViewAsType(source, R.id.show_prophet_tv, "field 'mShowProphetTv'", TextView.class);
        target.mPunishIcon = Utils.findRequiredViewAsType(source, R.id.punish_icon_iv, "field 'mPunishIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameSuccessActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mShowSuccessIdTv = null;
            target.mBgIv = null;
            target.mWolfTitleTv = null;
            target.mLLTop = null;
            target.mLLBottom = null;
            target.mShowProphetTv = null;
            target.mPunishIcon = null;
        }
    }
}
