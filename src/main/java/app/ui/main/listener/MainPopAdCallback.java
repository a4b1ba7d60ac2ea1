/*
 * Only completion of the pop-up ad is acted on, by logging one analytics event. The show and
 * load-success callbacks are left empty.
 */
package app.ui.main.listener;

import com.bfy.adlibrary.impl.HomePopAdCallback;
import com.sytavik.m7s.ejvrc.activity.main.MainActivity;

import util.AdTracker;

/**
 * 弹窗插页广告监听
 */
public class MainPopAdCallback implements HomePopAdCallback {
    public final MainActivity activity;
    public MainPopAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowHomePopAd() {

    }

    @Override
    public void onCompleteHomePopAd() {
        AdTracker.onEvent(activity, "001_1.0.0_function1");
    }

    @Override
    public void getPopAdSuccess() {

    }
}
