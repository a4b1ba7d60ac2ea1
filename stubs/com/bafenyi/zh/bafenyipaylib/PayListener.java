// Stand-in for the bafenyipaylib pay library's listener (outside library, not available here): a plain
// stand-in written from the app's calls.
package com.bafenyi.zh.bafenyipaylib;

public class PayListener {
    public interface GetPayResult {
        void onSuccess();
    }
}
