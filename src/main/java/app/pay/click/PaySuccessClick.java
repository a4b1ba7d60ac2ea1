package app.pay.click;

import android.view.View;

import com.bafenyi.zh.bafenyipaylib.PayUtil;

import app.layer.BaseLayer;
import app.layer.LayerHelper;

public final class PaySuccessClick implements LayerHelper.OnClickCallback {
    /**
     * Holds no state, so this one shared instance serves every layer. The layer and view arguments
     * are ignored.
     */
    public static final PaySuccessClick INSTANCE = new PaySuccessClick();

    private PaySuccessClick() {
    }

    @Override
    public final void onClick(BaseLayer layer, View view) {
        PayUtil.checkOrder("已支付成功");
    }
}
