/*
 * Builds two app-level prompts on g_2 with identical setup calls: a share prompt whose ok_tv runs
 * BFYMethod.share, and an update prompt whose ok_tv runs BFYMethod.updateApk. The update variant
 * takes a forced flag. That flag hides iv_close when the v.b binds the views and makes taps on it
 * do nothing. After its final g_2.b() call, the update variant also writes today's date under the
 * updateDate preference.
 */
package dialog;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.sytavik.m7s.ejvrc.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import m.a.a.g_2;
import m.a.a.v;

import ms.bd.c.b0;

public class DialogHelper {
    /**
     * Shared formatter whose pattern yields a four-digit year, two-digit month and two-digit day
     * joined by hyphens, the form stored under updateDate.
     */
    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public static void showShareDialog(final Activity activity) {
        g_2 dialog = new g_2(activity);
        dialog.b(R.layout.dialog_share);
        dialog.b(false);
        dialog.a(false);
        dialog.a(activity.getResources().getColor(R.color.color_000000_100));
        dialog.d(Gravity.CENTER);
        dialog.a(1000L);
        dialog.a(new v.a() {
            @Override
            public Animator inAnim(View view) {
                return b0.a(view);
            }

            @Override
            public Animator outAnim(View view) {
                return b0.b(view);
            }
        });
        dialog.a(R.id.iv_close, new int[0]);
        dialog.b(R.id.ok_tv, new v.c_2() {
            @Override
            public void a(g_2 dialog, View v) {
                BFYMethod.share(activity);
            }
        });
        dialog.b();
    }

    public static void showUpdateDialog(final Activity activity, final boolean forced) {
        g_2 dialog = new g_2(activity);
        dialog.b(R.layout.dialog_update);
        dialog.b(false);
        dialog.a(false);
        dialog.a(activity.getResources().getColor(R.color.color_000000_100));
        dialog.d(Gravity.CENTER);
        dialog.a(1000L);
        dialog.a(new v.a() {
            @Override
            public Animator inAnim(View view) {
                return b0.a(view);
            }

            @Override
            public Animator outAnim(View view) {
                return b0.b(view);
            }
        });
        dialog.a(new v.b() {
            @Override
            public void a(g_2 dialog) {
                // GONE removes the close icon from layout when forced; a non-forced prompt keeps
                // it VISIBLE.
                dialog.c(R.id.iv_close).setVisibility(forced ? View.GONE : View.VISIBLE);
            }
        });
        dialog.a(R.id.iv_close, new v.c_2() {
            @Override
            public void a(g_2 dialog, View view) {
                // Even if the icon were tapped, a forced prompt ignores it; only the non-forced
                // path reaches dialog.a.a().
                if (forced) {
                    return;
                }
                dialog.a.a();
            }
        });
        dialog.b(R.id.ok_tv, new v.c_2() {
            @Override
            public void a(g_2 dialog, View view) {
                BFYMethod.updateApk(activity);
            }
        });
        dialog.b();
        // Runs right after dialog.b() regardless of which button is later pressed, so the stored
        // value is the day this method ran.
        PreferenceUtil.put("updateDate", dateFormat.format(new Date()));
    }
}
