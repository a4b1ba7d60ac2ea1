// Stand-in for a utility library's string store (outside library, not available here): a plain
// stand-in on SharedPreferences, written from the app's calls.
package f.c.a.a;

import android.content.Context;
import android.content.SharedPreferences;

public class f_2 {
    private static final f_2 INSTANCE = new f_2();

    public static f_2 a() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return a.app == null ? null : a.app.getSharedPreferences("f_2_store", Context.MODE_PRIVATE);
    }

    /** Stores a string (dropped before init). */
    public void b(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        }
    }

    /** The stored string, "" when absent. */
    public String a(String key) {
        SharedPreferences prefs = prefs();
        return prefs == null ? "" : prefs.getString(key, "");
    }
}
