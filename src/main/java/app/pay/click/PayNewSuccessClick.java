/*
 * Singleton layer click callback that ignores its layer and view arguments and asks PayNewUtil to
 * check the order, passing a fixed payment-succeeded message.
 */
package app.pay.click;

import android.view.View;

import com.bafenyi.zh.bafenyipaylib.PayNewUtil;

import m.a.a.g_2;
import m.a.a.v;

public final class PayNewSuccessClick implements v.c_2 {
    public static final PayNewSuccessClick INSTANCE = new PayNewSuccessClick();

    private PayNewSuccessClick() {
    }

    @Override
    public final void a(g_2 layer, View view) {
        PayNewUtil.checkOrder("已支付成功");
    }
}
