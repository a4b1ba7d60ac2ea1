/*
 * v.c_2 that first saves the current app version name under notice_app_version with SPUtils, then
 * casts owner to SplashActivity.PrivacyCallback and calls onAgree. Because the save comes first,
 * the version is stored whatever onAgree does; a null owner throws NullPointerException only after
 * saving.
 */
package dialog;

import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.sytavik.m7s.ejvrc.activity.splash.SplashActivity;

import m.a.a.g_2;
import m.a.a.v;

public final class SplashNoticeListener implements v.c_2 {
    public final SplashAction owner;

    public SplashNoticeListener(SplashAction owner) {
        this.owner = owner;
    }

    @Override
    public void a(g_2 builder, View view) {
        SPUtils.getInstance().put("notice_app_version", AppUtils.getAppVersionName());
        SplashActivity.PrivacyCallback privacyCallback = (SplashActivity.PrivacyCallback) this.owner;
        privacyCallback.onAgree();
    }
}
