// Stand-in for the bafenyilib SDK's listener interfaces (outside library, not available here): a
// plain stand-in written from the app's calls.
package com.bafenyi.zh.bafenyilib;

import com.bafenyi.zh.bafenyilib.util.Enum;

public class BFYMethodListener {
    public interface GetActiveWindowResult {
        void onResult(Enum.ShowActiveWindowType type);
    }

    public interface GetUpdateResult {
        void onResult(Enum.ShowUpdateType type);
    }
}
