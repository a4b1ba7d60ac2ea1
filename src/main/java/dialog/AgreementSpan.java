/*
 * Clickable text span for agreement links. A click opens either the privacy policy or the user
 * agreement through BFYMethod.openUrl, after a fast-click guard. The span draws in the color it
 * was given, with no underline and no shadow.
 */
package dialog;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.bafenyi.zh.bafenyilib.util.Enum.UrlType;

import util.AdTracker;

public class AgreementSpan extends ClickableSpan {

    public Context context;
    public int color;
    public int linkType;

    public AgreementSpan(Context context, int color, int linkType) {
        this.context = context;
        this.color = color;
        this.linkType = linkType;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (AdTracker.isFastClick()) return;
        UrlType urlType = UrlType.UrlTypePrivacy;
        // linkType 1 selects the user agreement; every other value, such as 0, keeps the privacy
        // default.
        if (linkType == 1) {
            urlType = UrlType.UrlTypeUserAgreement;
        }
        // context must be a BFYBaseActivity, or this cast throws ClassCastException.
        BFYMethod.openUrl(((BFYBaseActivity) context), urlType);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(color);
        ds.setUnderlineText(false);//去掉下划线
        ds.clearShadowLayer();
    }


}
