// Stand-in for the bafenyilib SDK's remote configuration (outside library, not available here): a
// plain stand-in that reads the parameters from a local store, written from the app's calls.
package com.bafenyi.zh.bafenyilib.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.bafenyi.zh.bafenyilib.BFYMethod;

import java.util.ArrayList;

/**
 * Parameters live in the SharedPreferences file "bfy_config", so a run or a test can set them
 * with setOtherParamsForKey. Unset parameters give the caller's default.
 */
public class BFYConfig {
    private static SharedPreferences prefs() {
        Context context = BFYMethod.getContext();
        return context == null ? null : context.getSharedPreferences("bfy_config", Context.MODE_PRIVATE);
    }

    public static String getOtherParamsForKey(String key, String defaultValue) {
        SharedPreferences prefs = prefs();
        return prefs == null ? defaultValue : prefs.getString(key, defaultValue);
    }

    public static void setOtherParamsForKey(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        }
    }

    public static String getAdServer() {
        return getOtherParamsForKey("adServer", "");
    }

    /** The comma separated parameter "moreAppPics"; an empty list when unset. */
    public static ArrayList<String> getMoreAppPics() {
        ArrayList<String> pics = new ArrayList<>();
        for (String pic : getOtherParamsForKey("moreAppPics", "").split(",")) {
            if (!pic.trim().isEmpty()) {
                pics.add(pic.trim());
            }
        }
        return pics;
    }
}
