/*
 * Launches SplashActivity with AppDriver.launch and walks through the privacy notice, its tips
 * dialog, the phone-state permission request and the hand-off to MainActivity. Permission state is
 * set on the application's shadow before launch. Answers are delivered by calling
 * onRequestPermissionsResult directly, through answer() or inline. SPUtils is emptied before each
 * test so that a stored notice_app_version cannot leak between tests; within one test, a second
 * launch sees it and skips the notice.
 */
package com.sytavik.m7s.ejvrc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.widget.TextView;

import com.sytavik.m7s.ejvrc.activity.main.MainActivity;
import com.sytavik.m7s.ejvrc.activity.splash.SplashActivity;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.util.HashMap;
import java.util.Map;

import dialog.AgreementSpan;

/** Privacy notice, phone-state permission and splash, from the launcher to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private static final String PHONE = Manifest.permission.READ_PHONE_STATE;
    private final Application app = RuntimeEnvironment.getApplication();

    /** SPUtils keeps its SharedPreferences in a static map across tests: start each test with an empty store. */
    @Before
    public void clearStore() {
        SPUtils.getInstance().clear(true);
    }

    @Test
    public void firstStartShowsNoticeWhoseLinksOpenAgreementAndPrivacy() {
        SplashActivity splash = AppDriver.launch();
        TextView content = AppDriver.top(splash).findViewById(R.id.privacy_content_tv);
        assertNotNull("privacy notice shown", content);
        Spanned text = (Spanned) content.getText();
        Map<String, String> opened = new HashMap<>();
        // Clicks every AgreementSpan in the notice, keyed by the text the span covers, and records
        // the data URI each click starts. Exactly two distinct span texts are expected.
        for (AgreementSpan span : text.getSpans(0, text.length(), AgreementSpan.class)) {
            AppDriver.idle(600);
            span.onClick(content);
            String name = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
            opened.put(name, shadowOf(splash).getNextStartedActivity().getDataString());
        }
        assertEquals(2, opened.size());
        assertEquals("https://example.com/user-agreement", opened.get("《用户协议》"));
        assertEquals("https://example.com/privacy", opened.get("《隐私政策》"));
    }

    @Test
    public void agreeStoresVersionAndOpensHomeThenLaterStartSkipsNotice() {
        // Granting the permission up front lets agree store the version name and go straight to
        // home.
        shadowOf(app).grantPermissions(PHONE);
        SplashActivity splash = AppDriver.launch();
        AppDriver.click(splash, R.id.agree_tv);
        assertEquals("1.0.0", SPUtils.getInstance().getString("notice_app_version"));
        assertStartedHome(splash);

        SplashActivity later = AppDriver.launch();
        assertNull("no notice on a later start", AppDriver.top(later).findViewById(R.id.privacy_content_tv));
        assertStartedHome(later);
    }

    @Test
    public void disagreeOpensTipsWhoseOkReturnsToNoticeAndNoQuits() {
        SplashActivity splash = AppDriver.launch();
        // Disagree writes isCanInitUM as false; reading it with a default of true proves the value
        // was stored. The tips dialog's ok returns to the notice after idle(1100), while no_tv
        // quits without starting anything.
        AppDriver.click(splash, R.id.disagree_tv);
        assertNotNull("tips dialog shown", AppDriver.top(splash).findViewById(R.id.no_tv));
        assertEquals(false, PreferenceUtil.getBoolean("isCanInitUM", true));

        AppDriver.click(splash, R.id.ok_tv);
        AppDriver.idle(1100);
        assertNotNull("back at the notice", AppDriver.top(splash).findViewById(R.id.privacy_content_tv));

        AppDriver.click(splash, R.id.disagree_tv);
        AppDriver.click(splash, R.id.no_tv);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void refusedPermissionDialogAsksAgainOrGoesOnWithout() {
        // With the permission denied, agree requests it and a denial brings up the permission
        // dialog. continue_tv asks again with a new request, and after the second denial agree_tv
        // still leads to home.
        shadowOf(app).denyPermissions(PHONE);
        SplashActivity splash = AppDriver.launch();
        AppDriver.click(splash, R.id.agree_tv);
        PermissionsRequest first = shadowOf(splash).getLastRequestedPermission();
        assertEquals(PHONE, first.requestedPermissions[0]);
        answer(splash, first.requestCode, PackageManager.PERMISSION_DENIED);
        assertNotNull("permission dialog shown", AppDriver.top(splash).findViewById(R.id.continue_tv));

        AppDriver.click(splash, R.id.continue_tv);
        PermissionsRequest again = shadowOf(splash).getLastRequestedPermission();
        assertNotSame("asked again", first, again);
        answer(splash, again.requestCode, PackageManager.PERMISSION_DENIED);

        AppDriver.click(splash, R.id.agree_tv);
        assertStartedHome(splash);
    }

    @Test
    public void permissionAnswersCancelledOtherRequestAndGrant() {
        shadowOf(app).denyPermissions(PHONE);
        SplashActivity splash = AppDriver.launch();
        AppDriver.click(splash, R.id.agree_tv);
        // Pending starts are cleared so the later null checks see only what these answers cause.
        shadowOf(splash).clearNextStartedActivities();
        AppDriver.idle(1100);
        // Request code 99 is not REQUEST_PHONE_STATE, so even a grant starts nothing and shows no
        // dialog.
        splash.onRequestPermissionsResult(99, new String[]{PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull("another request is ignored", shadowOf(splash).getNextStartedActivity());
        assertNull(AppDriver.top(splash).findViewById(R.id.continue_tv));

        // Empty arrays model a cancelled request, which must bring up the same dialog as a
        // refusal; a later grant for the right code reaches home.
        splash.onRequestPermissionsResult(SplashActivity.REQUEST_PHONE_STATE, new String[0], new int[0]);
        AppDriver.idle(0);
        assertNotNull("a cancelled request counts as refused", AppDriver.top(splash).findViewById(R.id.continue_tv));

        answer(splash, SplashActivity.REQUEST_PHONE_STATE, PackageManager.PERMISSION_GRANTED);
        assertStartedHome(splash);
    }

    private static void answer(SplashActivity splash, int requestCode, int result) {
        splash.onRequestPermissionsResult(requestCode, new String[]{PHONE}, new int[]{result});
        // idle(0) follows each answer so that work the answer posts has run before the caller
        // checks the result.
        AppDriver.idle(0);
    }

    private static void assertStartedHome(Activity splash) {
        // Splash must both have started MainActivity and be finishing, so the splash does not stay
        // on the back stack.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("home screen started", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("splash closes", splash.isFinishing());
    }
}
