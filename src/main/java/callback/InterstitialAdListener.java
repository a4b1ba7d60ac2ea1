/*
 * No-op InterstitialCallback: the error and close callbacks both have empty bodies, so registering
 * it ignores both events.
 */
package callback;

import com.bfy.adlibrary.impl.InterstitialCallback;

public class InterstitialAdListener implements InterstitialCallback {

    @Override
    public void onInterstitialError(int i, String s) {

    }

    @Override
    public void onInterstitialClose() {

    }
}
