/*
 * Singleton layer click callback that ignores its arguments and has PayUtil check the order,
 * passing a fixed payment-succeeded message.
 */
package app.pay.click;

import android.view.View;

import com.bafenyi.zh.bafenyipaylib.PayUtil;

import m.a.a.g_2;
import m.a.a.v;

public final class PaySuccessClick implements v.c_2 {
    public static final PaySuccessClick INSTANCE = new PaySuccessClick();

    private PaySuccessClick() {
    }

    @Override
    public final void a(g_2 layer, View view) {
        PayUtil.checkOrder("已支付成功");
    }
}
