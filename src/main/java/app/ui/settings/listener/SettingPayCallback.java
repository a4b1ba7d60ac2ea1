/*
 * Forwards the order delivered by the settings pay flow to the activity's static payVip helper.
 */
package app.ui.settings.listener;

import com.sytavik.m7s.ejvrc.activity.set.SettingActivity;

import dialog.OrderCallback;

import m.a.a.g_2;

public class SettingPayCallback implements OrderCallback {
    public final SettingActivity activity;
    public SettingPayCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayResult(g_2 order) {
        SettingActivity.payVip(activity, order);
    }
}
