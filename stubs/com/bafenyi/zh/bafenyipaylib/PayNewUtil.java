// Stand-in for the bafenyipaylib pay library's second order checker (outside library, not available
// here): a plain stand-in written from the app's calls; the same check as PayUtil.checkOrder.
package com.bafenyi.zh.bafenyipaylib;

public class PayNewUtil {
    public static void checkOrder(String msg) {
        PayUtil.checkOrder(msg);
    }
}
