/*
 * After a successful payment on the main screen, reports the success and refreshes the activity's
 * VIP state. Only the success callback is implemented.
 */
package app.ui.main.listener;

import com.bafenyi.zh.bafenyipaylib.PayListener;
import com.sytavik.m7s.ejvrc.activity.main.MainActivity;

import util.AdTracker;

public class MainPayResultListener implements PayListener.GetPayResult {
    public final MainActivity activity;
    public MainPayResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        AdTracker.onPaySuccess(activity);
        MainActivity.refreshVipState(activity);
    }
}
