/*
 * Handles the main screen's VIP entry and the close buttons of three staged message bubbles. The
 * showMsg preference records progress: closing bubble one stores 2, bubble two stores 3, and
 * bubble three or the VIP tap store -1 along with today's date in lastHideMsg. Each close plays
 * the shared fade animation and, 300 ms later, passes its stage number to the activity.
 */
package app.ui.main.listener;

import android.os.Handler;
import android.view.View;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.sytavik.m7s.ejvrc.R;
import com.sytavik.m7s.ejvrc.activity.main.MainActivity;
import com.sytavik.m7s.ejvrc.base.BaseActivity;

import util.AdTracker;

public class MainMessageClickListener implements BaseActivity.OnViewClickListener {
    public final MainActivity activity;
    public MainMessageClickListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        if (BaseActivity.isFastClick()) return;
        switch (view.getId()) {
            //购买vip
            case R.id.rl_home_vip:
                // The VIP tap ends the message sequence just as closing the third bubble does. It
                // then opens the pay dialog and forwards the returned order to payForVip.
                AdTracker.onEvent(activity, "006_1.0.0_paid1");
                PreferenceUtil.put("showMsg", "-1");
                PreferenceUtil.put("lastHideMsg", MainActivity.formatToday(activity));
                activity.showMessageBubble(3);
                AdTracker.showPayDialog(activity, order -> {
                    MainActivity.payForVip(activity, order);
                });
                break;
            //关闭消息一
            case R.id.ic_close_msg_one:
                PreferenceUtil.put("showMsg", "2");
                activity.clMsgOne.startAnimation(activity.fadeAnimation);
                // The 300 ms delay lets the fade play before the stage changes. new Handler()
                // binds to the calling thread's looper, so the callback runs on that thread.
                new Handler().postDelayed(() -> MainActivity.setMsgStage(activity, 1), 300);
                break;
            //关闭消息二
            case R.id.ic_close_msg_two:
                PreferenceUtil.put("showMsg", "3");
                activity.clMsgTwo.startAnimation(activity.fadeAnimation);
                new Handler().postDelayed(() -> MainActivity.setMsgStage(activity, 2), 300);
                break;
            //关闭消息三
            case R.id.ic_close_msg_three:
                PreferenceUtil.put("showMsg", "-1");
                PreferenceUtil.put("lastHideMsg", MainActivity.formatToday(activity));
                activity.clMsgThree.startAnimation(activity.fadeAnimation);
                new Handler().postDelayed(() -> MainActivity.setMsgStage(activity, 3), 300);
                break;
        }
    }
}
