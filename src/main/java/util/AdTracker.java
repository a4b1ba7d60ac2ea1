package util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.sytavik.m7s.ejvrc.R;
import com.sytavik.m7s.ejvrc.base.BaseActivity;

import app.pay.click.NetworkUnavailableTask;
import app.pay.click.PaySuccessClick;
import callback.InterstitialAdListener;
import dialog.DefaultDialogAnimator;
import dialog.OrderCallback;

import m.a.a.g_2;

/**
 * Click guard, event log, VIP state, interstitial and VIP pay dialog.
 */
public class AdTracker {
    public static final String TAG = "AdTracker";

    // same guard as BaseActivity.isFastClick
    public static boolean isFastClick() {
        return BaseActivity.isFastClick();
    }

    public static boolean isDoubleClick() {
        return BaseActivity.isFastClick();
    }

    // No analytics service here: the event id is logged.
    public static void reportEvent(Context context, String eventId) {
        Log.i(TAG, "event: " + eventId);
    }

    public static void onEvent(Context context, String eventId) {
        reportEvent(context, eventId);
    }

    public static boolean isVip() {
        return PreferenceUtil.getBoolean("isVip", false);
    }

    public static boolean isAdFree() {
        return isVip();
    }

    public static boolean isInsertAdDisabled() {
        return isVip();
    }

    public static void onPaySuccess(Context context) {
        PreferenceUtil.put("isVip", true);
    }

    /**
     * Shows the interstitial and clears the pending flag, so it shows once per flag.
     */
    public static void showInsertAd(Activity activity) {
        BFYAdMethod.showInterstitialAd(activity, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new InterstitialAdListener());
        PreferenceUtil.put("isShowInsertAd", false);
    }

    /**
     * Without a connected network only the notice shows. Otherwise the VIP dialog: pay_tv hands the
     * dialog to the callback, paid_tv checks the order, iv_close dismisses.
     */
    public static void showPayDialog(Activity activity, OrderCallback callback) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            NetworkUnavailableTask.INSTANCE.run();
            return;
        }
        g_2 dialog = new g_2(activity);
        dialog.b(R.layout.dialog_pay_vip);
        dialog.a(ContextCompat.getColor(activity, R.color.black_20));
        dialog.d(Gravity.CENTER);
        dialog.a(1000L);
        dialog.a(new DefaultDialogAnimator());
        dialog.a(R.id.iv_close, new int[0]);
        dialog.a(R.id.pay_tv, (layer, view) -> callback.onPayResult(layer));
        dialog.a(R.id.paid_tv, PaySuccessClick.INSTANCE);
        dialog.b();
    }
}
