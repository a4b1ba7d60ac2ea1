/*
 * No-op RewardVideoAdCallBack: its show and reward callbacks both have empty bodies, so
 * registering it ignores those events.
 */
package callback;

import com.bfy.adlibrary.impl.RewardVideoAdCallBack;

public class RewardAdListener implements RewardVideoAdCallBack {
    @Override
    public void onShowRewardVideo() {

    }

    @Override
    public void onGetReward(boolean b, int i, String s, int i1, String s1) {

    }
}
