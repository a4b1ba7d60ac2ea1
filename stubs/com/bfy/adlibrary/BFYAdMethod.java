// Stand-in for the BFY ad library (outside library, not available here): a plain stand-in written
// from the app's calls. No ads are fetched: the banner is a placeholder, and the other ads report
// at once that they were shown / closed / skipped.
package com.bfy.adlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bfy.adlibrary.impl.BannerAdCallback;
import com.bfy.adlibrary.impl.HomePopAdCallback;
import com.bfy.adlibrary.impl.InterstitialCallback;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.bfy.adlibrary.impl.SplashAdCallBack;

public class BFYAdMethod {
    /** Puts a grey "广告" placeholder, 50dp high, in the container (in place of an earlier one), then onShow. */
    public static void showBannerAd(Activity activity, boolean unused, String adServer, String adJson,
                                    ViewGroup container, BannerAdCallback callback) {
        TextView placeholder = new TextView(activity);
        placeholder.setText("广告");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.LTGRAY);
        int height = Math.round(50 * activity.getResources().getDisplayMetrics().density);
        container.removeAllViews();
        container.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        if (callback != null) {
            callback.onShow();
        }
    }

    /** Only when popAd is "on": reports the pop ad loaded, shown and completed. */
    public static void showHomePopAd(Activity activity, String adServer, String adJson, boolean unused,
                                     String popAd, HomePopAdCallback callback) {
        if (callback == null || !"on".equals(popAd)) return;
        callback.getPopAdSuccess();
        callback.onShowHomePopAd();
        callback.onCompleteHomePopAd();
    }

    /** Reports the video shown, then closed. */
    public static void showRewardVideoAd(Activity activity, boolean unused, String adServer, String adJson,
                                         RewardVideoAdCallBack callback) {
        if (callback == null) return;
        callback.onShowRewardVideo();
        callback.onCloseRewardVideo(true);
    }

    /** Reports the interstitial closed. */
    public static void showInterstitialAd(Activity activity, String adServer, String adJson,
                                          InterstitialCallback callback) {
        if (callback != null) {
            callback.onInterstitialClose();
        }
    }

    /** Reports the splash skipped. */
    public static void showSplashAd(Activity activity, ViewGroup container, String adServer, String adJson,
                                    SplashAdCallBack callback) {
        if (callback != null) {
            callback.skipNextPager();
        }
    }

    public static void onDestroy() {
    }
}
