package com.sytavik.m7s.ejvrc.activity.set;

import android.view.View;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.request.BFYRequest;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.sytavik.m7s.ejvrc.R;
import com.sytavik.m7s.ejvrc.base.BaseActivity;

import app.ui.settings.listener.SettingBannerCallback;
import app.ui.settings.listener.SettingClickListener;
import app.ui.settings.listener.SettingMoreAppListener;
import app.ui.settings.listener.SettingPayCallback;
import app.ui.settings.listener.SettingPayListener;
import f.l.a.Banner;
import util.AdTracker;

import m.a.a.g_2;

/**
 * Settings: VIP purchase, score, share, more apps, about, feedback, and the more-apps banner.
 */
public class SettingActivity extends BaseActivity {

    // The banner block: the more-apps banner and its close control.
    @BindView(R.id.cl_banner)
    public View mBannerView;

    @BindView(R.id.banner)
    public Banner mBanner;

    public static void buyVip(SettingActivity activity) {
        AdTracker.showPayDialog(activity, new SettingPayCallback(activity));
    }

    public static void payVip(SettingActivity activity, g_2 order) {
        // Price comes from the remote param "money", defaulting to "6", as on the home screen.
        PayUtil.pay(activity, BFYConfig.getOtherParamsForKey("money", "6"), new SettingPayListener(activity, order));
    }

    public static void hideBannerViews(SettingActivity activity) {
        activity.mBannerView.setVisibility(View.GONE);
    }

    public static void refreshMoreAppBanner(SettingActivity activity) {
        activity.mBanner.a(BFYConfig.getMoreAppPics(), new SettingBannerCallback(activity));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void setupViews() {
        setOnClickListeners(new int[] {
            R.id.back_iv,
            R.id.buy_vip_ll,
            R.id.score_ll,
            R.id.more_app_ll,
            R.id.share_ll,
            R.id.about_ll,
            R.id.feedback_ll,
            R.id.iv_banner_close
        }, new SettingClickListener(this));

        // Closing the banner stores isShowMoreApp false, so it stays hidden on later visits.
        if (PreferenceUtil.getBoolean("isShowMoreApp", true)) {
            BFYRequest.getMoreAppPics(new SettingMoreAppListener(this));
        } else {
            hideBannerViews(this);
        }
    }
}
