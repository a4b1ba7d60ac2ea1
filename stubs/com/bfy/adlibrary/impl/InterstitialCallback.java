// Stand-in for the BFY ad library's callback (outside library, not available here): a plain stand-in
// written from the app's calls.
package com.bfy.adlibrary.impl;

public interface InterstitialCallback {
    void onInterstitialError(int code, String msg);

    void onInterstitialClose();
}
