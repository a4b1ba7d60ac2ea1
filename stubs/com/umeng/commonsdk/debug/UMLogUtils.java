// Stand-in for the Umeng debug log helper (outside library, not available here): a plain stand-in
// written from the app's calls.
package com.umeng.commonsdk.debug;

public class UMLogUtils {
    /** A help link for a log id. */
    public static String makeUrl(String id) {
        return "https://example.com/log?id=" + id;
    }
}
