/*
 * Dispatches taps on the settings screen to VIP purchase, rating, more apps, sharing, about,
 * feedback and closing the more-apps banner. Fast repeated taps are dropped before the switch, and
 * unlisted ids do nothing.
 */
package app.ui.settings.listener;

import android.view.View;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.util.Enum.UrlType;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.sytavik.m7s.ejvrc.R;
import com.sytavik.m7s.ejvrc.activity.set.AboutUsActivity;
import com.sytavik.m7s.ejvrc.activity.set.SettingActivity;
import com.sytavik.m7s.ejvrc.base.BaseActivity;

import dialog.ActivityRouter;

public class SettingClickListener implements BaseActivity.OnViewClickListener {
    public final SettingActivity activity;
    public SettingClickListener(SettingActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        if (BaseActivity.isFastClick()) return;
        switch (view.getId()) {
            case R.id.back_iv:
                activity.finish();
                break;
            case R.id.buy_vip_ll:           //购买VIP
                SettingActivity.buyVip(activity);
                break;
            case R.id.score_ll:             //评分
                BFYMethod.score(activity);
                break;
            case R.id.more_app_ll:              //更多应用
                // More apps and feedback both go through openUrl and differ only in the URL type
                // passed.
                BFYMethod.openUrl(activity, UrlType.UrlTypeMoreApp);
                break;
            case R.id.share_ll:          //分享应用
                BFYMethod.share(activity);
                break;
            case R.id.about_ll:         //关于
                ActivityRouter.getInstance().startActivity(activity, AboutUsActivity.class);
                break;
            case R.id.feedback_ll:    //意见反馈
                BFYMethod.openUrl(activity, UrlType.UrlTypeFeedBack);
                break;
            case R.id.iv_banner_close:        //关闭更多应用横幅
                // The banner is hidden, and isShowMoreApp is stored as false so the choice is kept
                // in preferences and not just on this screen.
                SettingActivity.hideBannerViews(activity);
                PreferenceUtil.put("isShowMoreApp", false);
                break;
        }
    }
}
