// Stand-in for the bafenyilib SDK's request listeners (outside library, not available here): a plain
// stand-in written from the app's calls.
package com.bafenyi.zh.bafenyilib.request;

import java.util.ArrayList;

public class BFYRequestListener {
    public interface getMoreAppPicResult {
        void onResult(boolean succ, ArrayList<String> urls);
    }
}
