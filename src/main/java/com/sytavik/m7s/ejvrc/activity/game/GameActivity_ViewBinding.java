/*
 * Butter Knife binding for GameActivity. The constructor fills the activity's five view fields
 * from the inflated source, and unbind clears them and the target so the activity no longer holds
 * its views. unbind may run only once per binding.
 */
package com.sytavik.m7s.ejvrc.activity.game;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytavik.m7s.ejvrc.R;

/**
 * Binds the game screen's views by id; unbind releases them.
 */
public class GameActivity_ViewBinding implements Unbinder {
    public GameActivity target;

    @UiThread
    public GameActivity_ViewBinding(GameActivity target, View source) {
        this.target = target;
        // Required lookups fail when the id is absent or the view has another type, so a layout
        // change shows up at bind time.
        target.mGameRecyclerView = Utils.findRequiredViewAsType(source, R.id.game_rv, "field 'mGameRecyclerView'", RecyclerView.class);
        target.mGameTitleTv = Utils.findRequiredViewAsType(source, R.id.game_title_tv, "field 'mGameTitleTv'", TextView.class);
        // The lookup is untyped because mNightCl is declared as a plain View.
        target.mNightCl = Utils.findRequiredView(source, R.id.night_cl, "field 'mNightCl'");
        target.mIvCloseBanner = Utils.findRequiredViewAsType(source, R.id.iv_close_banner_ad, "field 'mIvCloseBanner'", ImageView.class);
        target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mAdContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared first, so a second unbind finds null and throws.
            this.target = null;

            target.mGameRecyclerView = null;
            target.mGameTitleTv = null;
            target.mNightCl = null;
            target.mIvCloseBanner = null;
            target.mAdContainer = null;
        }
    }
}
