// Stand-in for the bafenyilib SDK's preference helper (outside library, not available here): a plain
// stand-in on SharedPreferences, written from the app's calls.
package com.bafenyi.zh.bafenyilib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.bafenyi.zh.bafenyilib.BFYMethod;

/**
 * Values live in the SharedPreferences file "bfy_pref" of the context given to BFYMethod.init.
 * Before that init, reads give the default and writes are dropped.
 */
public class PreferenceUtil {
    private static SharedPreferences prefs() {
        Context context = BFYMethod.getContext();
        return context == null ? null : context.getSharedPreferences("bfy_pref", Context.MODE_PRIVATE);
    }

    /** Stores a String, Boolean or Integer; other types are ignored. */
    public static void put(String key, Object value) {
        SharedPreferences prefs = prefs();
        if (prefs == null) return;
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            return;
        }
        editor.apply();
    }

    public static String getString(String key, String defaultValue) {
        SharedPreferences prefs = prefs();
        return prefs == null ? defaultValue : prefs.getString(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences prefs = prefs();
        return prefs == null ? defaultValue : prefs.getBoolean(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        SharedPreferences prefs = prefs();
        return prefs == null ? defaultValue : prefs.getInt(key, defaultValue);
    }
}
