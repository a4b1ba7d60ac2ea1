/*
 * Receives the result of an update check started from the About Us screen.
 */
package app.ui.settings.listener;

import com.blankj.utilcode.util.ToastUtils;
import com.bafenyi.zh.bafenyilib.BFYMethodListener;
import com.bafenyi.zh.bafenyilib.util.Enum.ShowUpdateType;
import com.sytavik.m7s.ejvrc.activity.set.AboutUsActivity;

import dialog.DialogHelper;

public class AboutUsUpdateListener implements BFYMethodListener.GetUpdateResult {
    public final AboutUsActivity activity;
    public AboutUsUpdateListener(AboutUsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResult(ShowUpdateType type) {
        // Any type other than None opens the update dialog with false as its second argument. None
        // shows a short toast saying the app is already the latest version.
        if (type != ShowUpdateType.ShowUpdateTypeNone) {
            DialogHelper.showUpdateDialog(activity, false);
        } else {
            ToastUtils.showShort("当前已是最新版本！");
        }
    }
}
