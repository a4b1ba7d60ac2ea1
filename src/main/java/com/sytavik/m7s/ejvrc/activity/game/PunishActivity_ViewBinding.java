/*
 * Connects PunishActivity's seventeen view fields to its layout in ButterKnife style. The
 * constructor looks up each id under the source view and casts it to the field's type. unbind
 * drops the target and nulls every field. The fields span relative and constraint layouts, text
 * and image views, and two recycler views.
 */
package com.sytavik.m7s.ejvrc.activity.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytavik.m7s.ejvrc.R;

public class PunishActivity_ViewBinding implements Unbinder {
    public PunishActivity target;

    @UiThread
    public PunishActivity_ViewBinding(PunishActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent or its view has another class; the quoted string
        // only names the field in that message.
        target.rl_tips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'rl_tips'", RelativeLayout.class);
        target.cl_show_ad_over_tips = Utils.findRequiredViewAsType(source, R.id.cl_show_ad_over_tips, "field 'cl_show_ad_over_tips'", ConstraintLayout.class);
        target.iv_tips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'iv_tips'", ImageView.class);
        target.clSelectPunishAdventure = Utils.findRequiredViewAsType(source, R.id.cl_select_punish_adventure, "field 'clSelectPunishAdventure'", ConstraintLayout.class);
        target.clSelectPunishTrueWord = Utils.findRequiredViewAsType(source, R.id.cl_select_punish_true_word, "field 'clSelectPunishTrueWord'", ConstraintLayout.class);
        target.tvAdventure = Utils.findRequiredViewAsType(source, R.id.tv_adventure, "field 'tvAdventure'", TextView.class);
        target.tvTrueWord = Utils.findRequiredViewAsType(source, R.id.tv_true_word, "field 'tvTrueWord'", TextView.class);
        // The two recycler views are bound separately, one under rv_punish and one under
        // rv_punish_true_word.
        target.rvPunish = Utils.findRequiredViewAsType(source, R.id.rv_punish, "field 'rvPunish'", RecyclerView.class);
        target.rvPunishTrueWord = Utils.findRequiredViewAsType(source, R.id.rv_punish_true_word, "field 'rvPunishTrueWord'", RecyclerView.class);
        target.ivGoLeft = Utils.findRequiredViewAsType(source, R.id.iv_go_left, "field 'ivGoLeft'", ImageView.class);
        target.ivGoRight = Utils.findRequiredViewAsType(source, R.id.iv_go_right, "field 'ivGoRight'", ImageView.class);
        // The field name and the id differ here: tvPunishNumber comes from tv_punish_number_show.
        target.tvPunishNumber = Utils.findRequiredViewAsType(source, R.id.tv_punish_number_show, "field 'tvPunishNumber'", TextView.class);
        // finish_game_tv is the same id GameSuccessActivity registers a click for; here it fills
        // PunishActivity's mFinishTv.
        target.mFinishTv = Utils.findRequiredViewAsType(source, R.id.finish_game_tv, "field 'mFinishTv'", TextView.class);
        target.rlPunishNext = Utils.findRequiredViewAsType(source, R.id.rl_punish_next, "field 'rlPunishNext'", RelativeLayout.class);
        target.rlLastCoverMenu = Utils.findRequiredViewAsType(source, R.id.rl_last_cover_menu, "field 'rlLastCoverMenu'", RelativeLayout.class);
        target.rlBackHome = Utils.findRequiredViewAsType(source, R.id.rl_back_home, "field 'rlBackHome'", RelativeLayout.class);
        target.rlAgainst = Utils.findRequiredViewAsType(source, R.id.rl_against, "field 'rlAgainst'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PunishActivity target = this.target;
        // Unbinding twice throws IllegalStateException, because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Target is cleared first, so a second unbind fails fast. The nulling order differs
            // from the binding order, but every field bound above is reset.
            this.target = null;

            target.rl_tips = null;
            target.cl_show_ad_over_tips = null;
            target.clSelectPunishAdventure = null;
            target.clSelectPunishTrueWord = null;
            target.tvAdventure = null;
            target.tvTrueWord = null;
            target.rvPunish = null;
            target.rvPunishTrueWord = null;
            target.ivGoLeft = null;
            target.ivGoRight = null;
            target.tvPunishNumber = null;
            target.mFinishTv = null;
            target.rlPunishNext = null;
            target.rlLastCoverMenu = null;
            target.iv_tips = null;
            target.rlBackHome = null;
            target.rlAgainst = null;
        }
    }
}
