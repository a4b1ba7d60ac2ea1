/*
 * Shows or hides the settings screen's more-apps banner when the picture request returns.
 */
package app.ui.settings.listener;

import android.view.View;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.request.BFYRequestListener;
import com.sytavik.m7s.ejvrc.activity.set.SettingActivity;

import java.util.ArrayList;

public class SettingMoreAppListener implements BFYRequestListener.getMoreAppPicResult {
    public final SettingActivity activity;
    public SettingMoreAppListener(SettingActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResult(boolean succ, ArrayList<String> urls) {
        // The decision reads the pictures stored in the library config and ignores the succ flag
        // and urls passed in. A non-empty list refreshes and shows the banner, and a null or empty
        // list hides it.
        if (BFYConfig.getMoreAppPics() != null && BFYConfig.getMoreAppPics().size() > 0) {
            SettingActivity.refreshMoreAppBanner(activity);
            activity.mBannerView.setVisibility(View.VISIBLE);
        } else {
            activity.mBannerView.setVisibility(View.GONE);
        }
    }
}
