/*
 * Shows toasts on the application context, so callers need no activity; showTip uses the short
 * duration and showNotice the long one.
 */
package app.util.tip;

import android.widget.Toast;

import com.sytavik.m7s.ejvrc.application.App;

public class TipUtils {
    // short toast
    public static void showTip(String text) {
        Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    // long toast
    public static void showNotice(String text) {
        Toast.makeText(App.getInstance(), text, Toast.LENGTH_LONG).show();
    }
}
