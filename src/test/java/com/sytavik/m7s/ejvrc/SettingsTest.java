/*
 * Opens SettingActivity and AboutUsActivity from a fresh home screen through the settings() and
 * about() helpers. It clicks each row and checks the intent the row starts, the toast it shows or
 * the dialog it puts on top. started() pairs a click with taking the next started intent, and it
 * fails with the row's resource name when nothing was started. AdTracker.isVip is read after pay
 * attempts to check the VIP state. BFYConfig parameters set before a screen or click drive the
 * more-app banner and the update check.
 */
package com.sytavik.m7s.ejvrc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.sytavik.m7s.ejvrc.activity.main.MainActivity;
import com.sytavik.m7s.ejvrc.activity.set.AboutUsActivity;
import com.sytavik.m7s.ejvrc.activity.set.SettingActivity;
import com.sytavik.m7s.ejvrc.activity.set.item.AttentionActivity;
import com.sytavik.m7s.ejvrc.activity.set.item.ContactUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import util.AdTracker;

/** Settings, about, follow-us and contact-us screens, from the home screen's settings button. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Market URI that the score row and the update dialog's ok button must both open.
     */
    private static final String MARKET = "market://details?id=com.sytavik.m7s.ejvrc";

    @Test
    public void settingsRowsOpenTheirTargets() {
        SettingActivity settings = settings(AppDriver.home());
        AppDriver.click(settings, R.id.buy_vip_ll);
        // An unpaid buy leaves the user without VIP. The dialog is then closed, and idle(1100)
        // waits for it to go before the later rows are clicked.
        AppDriver.click(settings, R.id.pay_tv);
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertFalse(AdTracker.isVip());
        AppDriver.click(settings, R.id.iv_close);
        AppDriver.idle(1100);

        assertEquals(MARKET, started(settings, R.id.score_ll).getDataString());
        assertEquals("https://example.com/more-apps", started(settings, R.id.more_app_ll).getDataString());
        Intent share = started(settings, R.id.share_ll);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser carries the real ACTION_SEND intent under EXTRA_INTENT, which is how
        // Intent.createChooser builds it.
        assertEquals(Intent.ACTION_SEND, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        assertEquals(AboutUsActivity.class.getName(), started(settings, R.id.about_ll).getComponent().getClassName());
        assertEquals("https://example.com/feedback", started(settings, R.id.feedback_ll).getDataString());
        AppDriver.click(settings, R.id.back_iv);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void payingForVipMakesUserVipAndClosesDialog() {
        SettingActivity settings = settings(AppDriver.home());
        AppDriver.click(settings, R.id.buy_vip_ll);
        PayUtil.markPaidForTest();
        AppDriver.click(settings, R.id.pay_tv);
        AppDriver.idle(1100);
        assertTrue(AdTracker.isVip());
        assertNull("pay dialog closed", AppDriver.top(settings).findViewById(R.id.pay_tv));
    }

    @Test
    public void moreAppBannerShowsWithPicturesAndStaysHiddenOnceClosed() {
        // Two comma-separated pictures make the banner visible. Closing it hides it, and a
        // settings screen opened again from the same home screen keeps it GONE, so the close
        // outlives the activity.
        BFYConfig.setOtherParamsForKey("moreAppPics", "a.png,b.png");
        MainActivity main = AppDriver.home();
        SettingActivity settings = settings(main);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.cl_banner).getVisibility());

        AppDriver.click(settings, R.id.iv_banner_close);
        assertEquals(View.GONE, settings.findViewById(R.id.cl_banner).getVisibility());
        AppDriver.click(settings, R.id.back_iv);
        assertEquals(View.GONE, settings(main).findViewById(R.id.cl_banner).getVisibility());
    }

    @Test
    public void moreAppBannerHiddenWithoutPictures() {
        SettingActivity settings = settings(AppDriver.home());
        // With moreAppPics unset the banner stays GONE.
        assertEquals(View.GONE, settings.findViewById(R.id.cl_banner).getVisibility());
    }

    @Test
    public void aQuickSecondTapIsIgnored() {
        SettingActivity settings = settings(AppDriver.home());
        // The first tap goes through AppDriver and the second comes straight after through
        // performClick. Only one start is recorded, because getNextStartedActivity returns null
        // once every started intent has been taken.
        AppDriver.click(settings, R.id.about_ll);
        settings.findViewById(R.id.about_ll).performClick();
        assertNotNull(shadowOf(settings).getNextStartedActivity());
        assertNull("one screen for a double tap", shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void aboutRowsOpenTheirScreensAndPagesAndBackCloses() {
        AboutUsActivity about = about(AppDriver.home());
        assertEquals("当前版本：1.0.0", ((TextView) about.findViewById(R.id.version_tv)).getText().toString());

        assertEquals(AttentionActivity.class.getName(), started(about, R.id.attention_ll).getComponent().getClassName());
        assertEquals(ContactUsActivity.class.getName(), started(about, R.id.contact_us_ll).getComponent().getClassName());
        assertEquals("https://example.com/privacy", started(about, R.id.privacy_ll).getDataString());
        // With no newer version configured, the update row only toasts that the app is current.
        AppDriver.click(about, R.id.update_ll);
        assertEquals("当前已是最新版本！", AppDriver.latestToastText());
        assertEquals("https://example.com/user-agreement", started(about, R.id.terms_ll).getDataString());
        AppDriver.click(about, R.id.back_iv);
        assertTrue(about.isFinishing());
    }

    @Test
    public void updateCheckOffersDialogForANewerVersion() {
        AboutUsActivity about = about(AppDriver.home());
        // latestVersion is set after About has opened, so the check reads it at click time. The
        // close button is visible because the update is not forced, and ok opens the market page.
        BFYConfig.setOtherParamsForKey("latestVersion", "1.0.1");
        AppDriver.click(about, R.id.update_ll);
        assertEquals(View.VISIBLE, AppDriver.top(about).findViewById(R.id.iv_close).getVisibility());
        assertEquals(MARKET, started(about, R.id.ok_tv).getDataString());
    }

    @Test
    public void followUsAndContactUsShowTitleAndTextAndGoBack() {
        AboutUsActivity about = about(AppDriver.home());
        checkPage(about, R.id.attention_ll, R.string.attention_title, R.string.attention_text);
        checkPage(about, R.id.contact_us_ll, R.string.contact_us_title, R.string.contact_us_text);
    }

    private static void checkPage(AboutUsActivity about, int row, int title, int text) {
        // Opens the row's page, requires the title and the text to appear as visible TextViews
        // anywhere in its window, and checks that back_iv finishes it.
        AppDriver.click(about, row);
        Activity page = AppDriver.next(about);
        assertTrue(shows(page.getWindow().getDecorView(), page.getString(title)));
        assertTrue(shows(page.getWindow().getDecorView(), page.getString(text)));
        AppDriver.click(page, R.id.back_iv);
        assertTrue(page.isFinishing());
    }

    private static boolean shows(View view, String text) {
        // The depth-first search stops at any view that is not VISIBLE, so text under a hidden
        // parent never counts; a match needs the whole text to be equal.
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static SettingActivity settings(MainActivity main) {
        AppDriver.click(main, R.id.iv_setting);
        return (SettingActivity) AppDriver.next(main);
    }

    private static AboutUsActivity about(MainActivity main) {
        SettingActivity settings = settings(main);
        AppDriver.click(settings, R.id.about_ll);
        return (AboutUsActivity) AppDriver.next(settings);
    }

    private static Intent started(Activity activity, int id) {
        AppDriver.click(activity, id);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The failure message names the clicked row by its resource entry name.
        assertNotNull(activity.getResources().getResourceEntryName(id) + " started nothing", intent);
        return intent;
    }
}
