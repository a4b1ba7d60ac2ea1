/*
 * Splash ad listener tied to one SplashActivity; an error and a skip both call navigateToMainFrom,
 * so a failed ad leads on the same way a skip does.
 */
package app.splash.callback;

import com.sytavik.m7s.ejvrc.activity.splash.SplashActivity;

public class SplashSkipCallback extends SplashActivity.SplashAdListener {

    public final SplashActivity activity;

    public SplashSkipCallback(SplashActivity activity) {
        // SplashAdListener is an inner class of SplashActivity, so its constructor needs this
        // enclosing instance, passed through activity.super().
        activity.super();
        this.activity = activity;
    }


    @Override
    public void OnError(boolean isSplash, String msg, int code) {
        SplashActivity.navigateToMainFrom(activity);
    }

    @Override
    public void skipNextPager() {
        SplashActivity.navigateToMainFrom(activity);
    }
}
