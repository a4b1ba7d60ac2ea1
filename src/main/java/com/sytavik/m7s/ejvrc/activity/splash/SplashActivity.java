package com.sytavik.m7s.ejvrc.activity.splash;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.SplashAdCallBack;
import com.sytavik.m7s.ejvrc.R;
import com.sytavik.m7s.ejvrc.activity.main.MainActivity;
import com.sytavik.m7s.ejvrc.base.BaseActivity;

import app.splash.callback.AgreeClickListener;
import app.splash.callback.ContinueClickListener;
import app.splash.callback.SplashDialogAnimator;
import app.splash.callback.SplashSkipCallback;
import dialog.ActivityRouter;
import dialog.AgreementSpan;
import dialog.DefaultDialogAnimator;
import dialog.PrivacyRejectListener;
import dialog.SplashAction;
import dialog.SplashNoticeListener;

import m.a.a.g_2;
import m.a.a.v;

/**
 * Launcher: privacy notice on the first start of a version, the phone-state permission, then the
 * splash ad, then the home screen.
 */
public class SplashActivity extends BaseActivity {

    public static final int REQUEST_PHONE_STATE = 1;

    // Colour of the two agreement links in the privacy notice.
    public static final int LINK_COLOR = 0xFF2F7BEA;

    @BindView(R.id.splash_container)
    public FrameLayout mSplashContainer;

    /**
     * Handed to the notice's agree and disagree listeners, which cast it back to this class.
     */
    public class PrivacyCallback implements SplashAction {
        public final SplashActivity outer = SplashActivity.this;

        public void onAgree() {
            checkPhoneStatePermission(outer);
        }
    }

    /**
     * Base of the splash ad callback; inner, so SplashSkipCallback builds it with activity.super().
     */
    public abstract class SplashAdListener implements SplashAdCallBack {
    }

    /**
     * Runs the splash ad in the container; its skip or error opens the home screen.
     */
    public static void startSplashFlow(SplashActivity activity) {
        BFYAdMethod.showSplashAd(activity, activity.mSplashContainer, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new SplashSkipCallback(activity));
    }

    /**
     * Granted goes straight to the splash flow; otherwise the system asks and
     * onRequestPermissionsResult goes on.
     */
    public static void checkPhoneStatePermission(SplashActivity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            startSplashFlow(activity);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_PHONE_STATE);
        }
    }

    public static void navigateToMainFrom(SplashActivity activity) {
        ActivityRouter.getInstance().startActivity(activity, MainActivity.class);
        activity.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void setupViews() {
        // The notice is agreed once per version: SplashNoticeListener stores the version name.
        if (SPUtils.getInstance().getString("notice_app_version").equals(AppUtils.getAppVersionName())) {
            checkPhoneStatePermission(this);
        } else {
            showPrivacyNoticeDialog();
        }
    }

    public final void showPrivacyNoticeDialog() {
        PrivacyCallback callback = new PrivacyCallback();
        g_2 dialog = new g_2(this);
        dialog.b(R.layout.dialog_privacy_notice);
        dialog.b(false);
        dialog.a(false);
        dialog.a(getResources().getColor(R.color.black_20));
        dialog.d(Gravity.CENTER);
        dialog.a(1000L);
        dialog.a(new DefaultDialogAnimator());
        dialog.a(new v.b() {
            @Override
            public void a(g_2 layer) {
                TextView contentTv = layer.c(R.id.privacy_content_tv);
                contentTv.setText(buildNoticeText());
                // Without the movement method the agreement links do not take clicks.
                contentTv.setMovementMethod(LinkMovementMethod.getInstance());
                contentTv.setHighlightColor(Color.TRANSPARENT);
            }
        });
        dialog.b(R.id.agree_tv, new SplashNoticeListener(callback));
        // Click only: the notice stays under the tips dialog, whose ok returns to it.
        dialog.a(R.id.disagree_tv, new PrivacyRejectListener(callback));
        dialog.b();
    }

    /**
     * The notice text with its two agreement names as links: 1 the user agreement, 2 privacy.
     */
    public final SpannableString buildNoticeText() {
        String text = getString(R.string.privacy_notice_text);
        SpannableString spannable = new SpannableString(text);
        String userAgreement = getString(R.string.privacy_notice_user_agreement);
        int start = text.indexOf(userAgreement);
        if (start >= 0) {
            spannable.setSpan(new AgreementSpan(this, LINK_COLOR, 1), start, start + userAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        String privacy = getString(R.string.privacy_notice_privacy);
        start = text.indexOf(privacy);
        if (start >= 0) {
            spannable.setSpan(new AgreementSpan(this, LINK_COLOR, 2), start, start + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Shown when the permission was refused: go on without it, or be asked again.
     */
    public final void showPermissionDialog() {
        g_2 dialog = new g_2(this);
        dialog.b(R.layout.dialog_permission);
        dialog.b(false);
        dialog.a(false);
        dialog.a(getResources().getColor(R.color.black_20));
        dialog.d(Gravity.CENTER);
        dialog.a(1000L);
        dialog.a(new SplashDialogAnimator(this));
        dialog.b(R.id.agree_tv, new AgreeClickListener(this));
        dialog.b(R.id.continue_tv, new ContinueClickListener(this));
        dialog.b();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PHONE_STATE) return;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startSplashFlow(this);
        } else {
            showPermissionDialog();
        }
    }
}
