// Stand-in for the bafenyipaylib pay library (outside library, not available here): a plain stand-in
// written from the app's calls. There is no billing here: every order answers unpaid, unless a
// test has called markPaidForTest.
package com.bafenyi.zh.bafenyipaylib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.bafenyi.zh.bafenyilib.BFYMethod;

public class PayUtil {
    /** Set only by markPaidForTest; the next successful order uses it up. */
    private static boolean paid;
    /** The listener of the last order asked for, waiting for a successful check. */
    private static PayListener.GetPayResult pending;

    /** Remembers the listener as pending; answers success only when the order is paid. */
    public static void checkOrderForHome(Application application, Activity activity, String appId, String secret,
                                         String productId, String productName, String price, boolean unused,
                                         PayListener.GetPayResult listener) {
        pending = listener;
        if (paid) {
            succeed();
        }
    }

    /** Remembers the listener; success when paid, otherwise a toast saying the payment is not done. */
    public static void pay(Activity activity, String price, PayListener.GetPayResult listener) {
        pending = listener;
        if (paid) {
            succeed();
        } else {
            toast(activity, "支付未完成");
        }
    }

    /** Success for the pending listener when paid, otherwise a toast saying no order was found. */
    public static void checkOrder(String msg) {
        if (paid && pending != null) {
            succeed();
        } else {
            toast(BFYMethod.getContext(), "未查询到支付订单");
        }
    }

    /** Only tests call this: marks the next order paid. */
    public static void markPaidForTest() {
        paid = true;
    }

    private static void succeed() {
        PayListener.GetPayResult listener = pending;
        paid = false;
        pending = null;
        if (listener != null) {
            listener.onSuccess();
        }
    }

    private static void toast(Context context, String text) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
