package com.sytavik.m7s.ejvrc.activity.set;

import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.Enum.UrlType;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.sytavik.m7s.ejvrc.R;
import com.sytavik.m7s.ejvrc.base.BaseActivity;

import app.ui.settings.listener.AboutUsClickListener;
import app.ui.settings.listener.AboutUsUpdateListener;

/**
 * About: version name, follow us, contact us, privacy policy, update check and the user agreement.
 */
public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.version_tv)
    public TextView mVersionTv;

    /**
     * Records the policy version opened; App.updatePrivacyPolicyVisibility hides the home screen's
     * red point once it is not older than the current "privacyVersion".
     */
    public static void openPrivacyPolicy(AboutUsActivity activity) {
        BFYMethod.openUrl(activity, UrlType.UrlTypePrivacy);
        PreferenceUtil.put("privacyVersionRead", Integer.parseInt(BFYConfig.getOtherParamsForKey("privacyVersion", "1")));
    }

    public static void checkUpdate(AboutUsActivity activity) {
        BFYMethod.getUpdateType(false, false, new AboutUsUpdateListener(activity));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void setupViews() {
        setOnClickListeners(new int[] {
            R.id.back_iv,
            R.id.attention_ll,
            R.id.contact_us_ll,
            R.id.privacy_ll,
            R.id.update_ll,
            R.id.terms_ll
        }, new AboutUsClickListener(this));

        mVersionTv.setText(getString(R.string.about_version, AppUtils.getAppVersionName()));
    }
}
