// Stand-in for the GDT ad SDK's logger (outside library, not available here): a plain stand-in on
// android.util.Log, written from the app's calls.
package com.qq.e.comm.util;

import android.util.Log;

public class GDTLogger {
    public static void e(String msg) {
        Log.e("GDTLogger", String.valueOf(msg));
    }
}
