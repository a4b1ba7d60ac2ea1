package app.pay.click;

import android.view.View;

import com.bafenyi.zh.bafenyipaylib.PayNewUtil;

import app.layer.BaseLayer;
import app.layer.LayerHelper;

public final class PayNewSuccessClick implements LayerHelper.OnClickCallback {
    /**
     * Holds no state, so this one shared instance serves every layer. The layer and view arguments
     * are ignored.
     */
    public static final PayNewSuccessClick INSTANCE = new PayNewSuccessClick();

    private PayNewSuccessClick() {
    }

    @Override
    public final void onClick(BaseLayer layer, View view) {
        PayNewUtil.checkOrder("已支付成功");
    }
}
