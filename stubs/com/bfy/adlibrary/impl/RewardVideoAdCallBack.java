// Stand-in for the BFY ad library's callback (outside library, not available here): a plain stand-in
// written from the app's calls.
package com.bfy.adlibrary.impl;

public interface RewardVideoAdCallBack {
    void onShowRewardVideo();

    void onGetReward(boolean b, int i, String s, int i1, String s1);

    default void onCloseRewardVideo(boolean close) {
    }

    default void onErrorRewardVideo(boolean isPlaying, String errorMsg, int reloadCount, boolean isEnd) {
    }
}
