/*
 * Handles a successful VIP payment started from settings by calling into the order passed at
 * construction and reporting the success. Unlike the main-screen pay listener, it neither
 * refreshes VIP state nor touches any banner.
 */
package app.ui.settings.listener;

import com.bafenyi.zh.bafenyipaylib.PayListener;
import com.sytavik.m7s.ejvrc.activity.set.SettingActivity;

import util.AdTracker;

import m.a.a.g_2;

public class SettingPayListener implements PayListener.GetPayResult {
    public final SettingActivity activity;
    public final g_2 order;
    public SettingPayListener(SettingActivity activity, g_2 order) {
        this.activity = activity;
        this.order = order;
    }
    @Override
    public void onSuccess() {
        order.a.a();
        AdTracker.onPaySuccess(activity);
    }
}
