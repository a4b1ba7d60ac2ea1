/*
 * Dispatches taps on the About Us screen. Back finishes the screen, and two rows open the follow
 * and contact screens through the router. Privacy and update checks go to the activity's static
 * helpers, and the terms row opens the user agreement through the library's URL helper.
 */
package app.ui.settings.listener;

import android.view.View;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.util.Enum.UrlType;
import com.sytavik.m7s.ejvrc.R;
import com.sytavik.m7s.ejvrc.activity.set.AboutUsActivity;
import com.sytavik.m7s.ejvrc.activity.set.item.AttentionActivity;
import com.sytavik.m7s.ejvrc.activity.set.item.ContactUsActivity;
import com.sytavik.m7s.ejvrc.base.BaseActivity;

import dialog.ActivityRouter;

public class AboutUsClickListener implements BaseActivity.OnViewClickListener {
    public final AboutUsActivity activity;
    public AboutUsClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // Returning early keeps a fast double tap from opening two screens or starting two update
        // checks. Ids not listed fall through the switch with no effect.
        if (BaseActivity.isFastClick()) return;
        switch (view.getId()) {
            case R.id.back_iv:
                activity.finish();
                break;
            case R.id.attention_ll:             //关注我们
                ActivityRouter.getInstance().startActivity(activity, AttentionActivity.class);
                break;
            case R.id.contact_us_ll:        //联系我们
                ActivityRouter.getInstance().startActivity(activity, ContactUsActivity.class);
                break;
            case R.id.privacy_ll:          //隐私政策
                AboutUsActivity.openPrivacyPolicy(activity);
                break;
            case R.id.update_ll:                //检查更新
                AboutUsActivity.checkUpdate(activity);
                break;
            case R.id.terms_ll:                //使用协议
                BFYMethod.openUrl(activity, UrlType.UrlTypeUserAgreement);
                break;
        }
    }
}
