/*
 * v.c_2 listener that calls finish() on the Activity given at construction and ignores the g_2 and
 * View it receives; PrivacyRejectListener attaches it to no_tv.
 */
package dialog;

import android.app.Activity;
import android.view.View;

import m.a.a.g_2;
import m.a.a.v;

public final class FinishActivityListener implements v.c_2 {
    public final Activity activity;

    public FinishActivityListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2 builder, View view) {
        this.activity.finish();
    }
}
