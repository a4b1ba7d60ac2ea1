/*
 * Implements its interface without overriding anything, so it only keeps a reference to the
 * settings activity.
 */
package app.ui.settings.listener;

import com.sytavik.m7s.ejvrc.activity.set.SettingActivity;

public class SettingBannerCallback implements f.l.a.h.a {
    public final SettingActivity activity;
    public SettingBannerCallback(SettingActivity activity) {
        this.activity = activity;
    }
}
