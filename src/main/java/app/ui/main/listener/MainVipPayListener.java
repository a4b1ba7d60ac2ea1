/*
 * Completes a VIP purchase started from the main screen. On success it calls into the order it was
 * built with, logs an event, reports the payment and refreshes VIP state. It then hides the banner
 * container for a VIP and shows it for anyone else.
 */
package app.ui.main.listener;

import android.view.View;

import com.bafenyi.zh.bafenyipaylib.PayListener;
import com.sytavik.m7s.ejvrc.activity.main.MainActivity;

import util.AdTracker;

import m.a.a.g_2;

public class MainVipPayListener implements PayListener.GetPayResult {
    public final MainActivity activity;
    public final g_2 order;
    public MainVipPayListener(MainActivity activity, g_2 order) {
        this.activity = activity;
        this.order = order;
    }

    @Override
    public void onSuccess() {
        order.a.a();
        AdTracker.onEvent(activity, "007_1.0.0_paid2");
        AdTracker.onPaySuccess(activity);
        MainActivity.refreshVipState(activity);
        //会员隐藏横幅广告，否则显示
        if (AdTracker.isVip()) {
            // This branch runs after the VIP state refresh above. Child views are removed only if
            // there are any, and the container is hidden either way.
            if (activity.mAdContainer.getChildCount() > 0) {
                activity.mAdContainer.removeAllViews();
            }
            activity.mAdContainer.setVisibility(View.GONE);
        } else {
            activity.mAdContainer.setVisibility(View.VISIBLE);
        }
    }
}
