/*
 * Handles a tap in the SplashActivity privacy flow. It stores isCanInitUM as false, then builds a
 * second g_2 from dialog_tips2 on the same activity with ZoomDialogAnimator. In that g_2, no_tv
 * finishes the activity through FinishActivityListener.
 */
package dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.sytavik.m7s.ejvrc.R;
import com.sytavik.m7s.ejvrc.activity.splash.SplashActivity;

import m.a.a.g_2;
import m.a.a.v;

public final class PrivacyRejectListener implements v.c_2 {
    public final SplashAction owner;

    public PrivacyRejectListener(SplashAction owner) {
        this.owner = owner;
    }

    @Override
    public void a(g_2 builder, View view) {
        // owner must be a SplashActivity.PrivacyCallback or this cast throws ClassCastException; a
        // null owner reaches throw null, which raises NullPointerException.
        SplashActivity.PrivacyCallback privacyCallback = (SplashActivity.PrivacyCallback) this.owner;
        if (privacyCallback == null) {
            throw null;
        }
        PreferenceUtil.put("isCanInitUM", false);
        Activity activity = privacyCallback.outer;
        g_2 dialog = new g_2(activity);
        dialog.b(R.layout.dialog_tips2);
        dialog.b(false);
        dialog.a(false);
        dialog.a(activity.getResources().getColor(R.color.black_20));
        dialog.d(Gravity.CENTER);
        dialog.a(1000L);
        dialog.a(new ZoomDialogAnimator());
        dialog.a(R.id.ok_tv, new int[0]);
        dialog.b(R.id.no_tv, new FinishActivityListener(activity));
        dialog.b();
    }
}
