// Stand-in for the Tencent TBS logger (outside library, not available here): a plain stand-in on
// android.util.Log, written from the app's calls.
package com.tencent.smtt.utils;

import android.util.Log;

public class TbsLog {
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
