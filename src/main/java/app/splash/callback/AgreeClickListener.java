/*
 * Handles the agree button of a splash dialog: it calls BFYMethod.setPhoneState with false and
 * then starts the splash flow of the SplashActivity it holds.
 */
package app.splash.callback;

import android.view.View;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.sytavik.m7s.ejvrc.activity.splash.SplashActivity;

import m.a.a.g_2;
import m.a.a.v;

public class AgreeClickListener implements v.c_2 {

    public final SplashActivity activity;

    public AgreeClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2 layer, View view) {
        BFYMethod.setPhoneState(false);
        SplashActivity.startSplashFlow(activity);
    }
}
