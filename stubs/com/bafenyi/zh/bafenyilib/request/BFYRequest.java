// Stand-in for the bafenyilib SDK's requests (outside library, not available here): a plain stand-in
// written from the app's calls; no network, it answers from the local configuration.
package com.bafenyi.zh.bafenyilib.request;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;

public class BFYRequest {
    public static void getMoreAppPics(BFYRequestListener.getMoreAppPicResult listener) {
        if (listener != null) {
            listener.onResult(true, BFYConfig.getMoreAppPics());
        }
    }
}
