// Stand-in for a utility library's toast helper (outside library, not available here): a plain
// stand-in written from the app's calls, on android.widget.Toast.
package f.c.a.a;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class i_2 {
    /** A short toast. */
    public static void a(String text) {
        show(text);
    }

    /** A short toast. */
    public static void b(String text) {
        show(text);
    }

    private static void show(final String text) {
        if (a.app == null) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(a.app, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(a.app, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
