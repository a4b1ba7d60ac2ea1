package com.sytavik.m7s.ejvrc.application;

import android.app.Application;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

public class App extends Application {
    public static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The SDK stand-ins take their context from here.
        BFYMethod.init(this);
        Utils.init(this);
    }

    /**
     * Shows the red point while the privacy policy's current version ("privacyVersion") is newer
     * than the one last opened from About ("privacyVersionRead").
     */
    public static void updatePrivacyPolicyVisibility(View view) {
        int current = Integer.parseInt(BFYConfig.getOtherParamsForKey("privacyVersion", "1"));
        int read = PreferenceUtil.getInt("privacyVersionRead", 0);
        view.setVisibility(current > read ? View.VISIBLE : View.GONE);
    }
}
