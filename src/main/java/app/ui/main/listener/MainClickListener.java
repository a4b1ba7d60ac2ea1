/*
 * Routes taps on the main screen: start game and settings open their screens, and the banner close
 * button tears the banner down. Taps caught by the double-click check are dropped first, and ids
 * outside the three cases do nothing.
 */
package app.ui.main.listener;

import android.view.View;

import com.bfy.adlibrary.BFYAdMethod;
import com.sytavik.m7s.ejvrc.R;
import com.sytavik.m7s.ejvrc.activity.game.GameSetActivity;
import com.sytavik.m7s.ejvrc.activity.main.MainActivity;
import com.sytavik.m7s.ejvrc.activity.set.SettingActivity;
import com.sytavik.m7s.ejvrc.base.BaseActivity;

import dialog.ActivityRouter;

import util.AdTracker;

public class MainClickListener implements BaseActivity.OnViewClickListener {
    public final MainActivity activity;
    public MainClickListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // The guard sits before the switch so a quick second tap cannot open a screen twice.
        if (AdTracker.isDoubleClick()) return;
        switch (view.getId()) {
            //开始游戏
            case R.id.start_game_tv:
                ActivityRouter.getInstance().startActivity(activity, GameSetActivity.class);
                break;
            //设置按钮
            case R.id.iv_setting:
                ActivityRouter.getInstance().startActivity(activity, SettingActivity.class);
                break;
            case R.id.iv_close_banner_ad:
                // Closing the banner hides the button, then empties and hides the container, then
                // calls the ad library's onDestroy.
                activity.mIvCloseBanner.setVisibility(View.GONE);
                activity.mAdContainer.removeAllViews();
                activity.mAdContainer.setVisibility(View.GONE);
                BFYAdMethod.onDestroy();
                break;
        }
    }
}
