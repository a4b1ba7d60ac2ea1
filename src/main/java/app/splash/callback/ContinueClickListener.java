/*
 * Handles the continue button of a splash dialog by passing the held SplashActivity to its
 * phone-state permission check; the layer and view arguments go unused.
 */
package app.splash.callback;

import android.view.View;

import com.sytavik.m7s.ejvrc.activity.splash.SplashActivity;

import m.a.a.g_2;
import m.a.a.v;

public class ContinueClickListener implements v.c_2 {

    public final SplashActivity activity;

    public ContinueClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2 layer, View view) {
        SplashActivity.checkPhoneStatePermission(activity);
    }
}
