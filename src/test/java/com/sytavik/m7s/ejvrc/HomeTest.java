/*
 * Drives the home screen (MainActivity) through the AppDriver helpers home(), click(), idle() and
 * top(), and checks the result through the activity's exposed fields, PreferenceUtil keys, toasts
 * and started intents. Within a test, calling home() again models a restart: values that an
 * earlier instance wrote to PreferenceUtil carry over and decide what the new instance shows.
 * Remote switches are set with BFYConfig.setOtherParamsForKey before home() so that the new
 * instance reads them. PayUtil.markPaidForTest before a pay click makes the order lookup find a
 * paid order. Dialogs are detected by looking up their ids in the topmost layer.
 */
package com.sytavik.m7s.ejvrc;

import static com.sytavik.m7s.ejvrc.AppDriver.click;
import static com.sytavik.m7s.ejvrc.AppDriver.home;
import static com.sytavik.m7s.ejvrc.AppDriver.idle;
import static com.sytavik.m7s.ejvrc.AppDriver.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.sytavik.m7s.ejvrc.activity.game.GameSetActivity;
import com.sytavik.m7s.ejvrc.activity.main.MainActivity;
import com.sytavik.m7s.ejvrc.activity.set.AboutUsActivity;
import com.sytavik.m7s.ejvrc.activity.set.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The home screen as the launcher reaches it. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static boolean shown(View bubble) {
        // A bubble counts as shown only when VISIBLE, so INVISIBLE and GONE both count as hidden.
        return bubble.getVisibility() == View.VISIBLE;
    }

    private static void closeBubble(MainActivity main, int id) {
        click(main, id);
        // The wait of 300 lets work that the close click posts run before the caller checks which
        // bubble is up.
        idle(300);
    }

    /** The topmost layer holds this id (the home screen itself has none of the dialogs' ids). */
    private static boolean dialogHas(MainActivity main, int id) {
        // findViewById returns null when no view in that layer has the id, which is how a
        // dismissed dialog is detected.
        return top(main).findViewById(id) != null;
    }

    @Test
    public void bubblesStepThroughAndHideForTheDayAcrossRestarts() {
        // Stage one: a fresh start shows the first bubble, and closing it swaps in the second.
        MainActivity main = home();
        assertTrue(shown(main.clMsgOne));
        closeBubble(main, R.id.ic_close_msg_one);
        assertTrue(shown(main.clMsgTwo));
        assertFalse(shown(main.clMsgOne));

        // The new instance reads the stored stage, so the second bubble comes back instead of the
        // first.
        main = home();
        assertTrue("stage kept across a restart", shown(main.clMsgTwo));
        closeBubble(main, R.id.ic_close_msg_two);
        assertTrue(shown(main.clMsgThree));
        closeBubble(main, R.id.ic_close_msg_three);
        assertFalse(shown(main.clMsgThree));
        // Closing the third bubble stores today's date under lastHideMsg; the next start then
        // hides every bubble for that day.
        assertEquals(main.getTodayDate(), PreferenceUtil.getString("lastHideMsg", ""));

        main = home();
        assertFalse(shown(main.clMsgOne) || shown(main.clMsgTwo) || shown(main.clMsgThree));
    }

    @Test
    public void bubblesComeBackFromTheFirstOnAnotherDay() {
        // A stored showMsg value together with a hide date from an earlier day: because the date
        // is not today, the sequence starts again from the first bubble.
        PreferenceUtil.put("showMsg", "-1");
        PreferenceUtil.put("lastHideMsg", "20000101");
        MainActivity main = home();
        assertTrue(shown(main.clMsgOne));
    }

    @Test
    public void vipRowOpensPayDialogAndUnpaidBuyChangesNothing() {
        MainActivity main = home();
        // Without markPaidForTest the order check finds nothing paid, so nothing changes: isVip
        // stays false, the VIP row and the single banner child stay, and the pay dialog stays
        // open.
        click(main, R.id.rl_home_vip);
        assertTrue(dialogHas(main, R.id.pay_tv));
        click(main, R.id.pay_tv);
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertFalse(PreferenceUtil.getBoolean("isVip", false));
        assertEquals(View.VISIBLE, main.clVip.getVisibility());
        assertEquals(1, main.mAdContainer.getChildCount());
        assertTrue("dialog stays open", dialogHas(main, R.id.pay_tv));
    }

    @Test
    public void paidOrderMakesUserVipWithoutAds() {
        MainActivity main = home();
        click(main, R.id.rl_home_vip);
        // The order is marked paid before the pay click, and idle(1100) lets the dismissal and the
        // screen update run before the checks.
        PayUtil.markPaidForTest();
        click(main, R.id.pay_tv);
        idle(1100);
        assertTrue(PreferenceUtil.getBoolean("isVip", false));
        assertFalse("dialog dismissed", dialogHas(main, R.id.pay_tv));
        assertEquals(View.INVISIBLE, main.clVip.getVisibility());
        assertEquals(0, main.mAdContainer.getChildCount());
        assertEquals(View.GONE, main.mAdContainer.getVisibility());

        // The insert-ad flag is set before a restart: for a VIP it must stay true and no banner is
        // loaded, whereas insertAdRunsOnceAfterAGame shows that a non-VIP start clears it.
        PreferenceUtil.put("isShowInsertAd", true);
        main = home();
        assertEquals("no banner for a VIP", 0, main.mAdContainer.getChildCount());
        assertEquals(View.INVISIBLE, main.clVip.getVisibility());
        assertTrue("no insert ad for a VIP", PreferenceUtil.getBoolean("isShowInsertAd", false));
    }

    @Test
    public void withoutNetworkTheNoticeShowsInsteadOfThePayDialog() {
        MainActivity main = home();
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network through the Robolectric shadow makes the connectivity check
        // fail, so the VIP row shows the no-network toast instead of opening the pay dialog.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(main, R.id.rl_home_vip);
        assertEquals("当前网络不可用，请检查网络是否可用", ShadowToast.getTextOfLatestToast());
        assertFalse(dialogHas(main, R.id.pay_tv));
    }

    @Test
    public void paidControlRechecksTheOrder() {
        MainActivity main = home();
        click(main, R.id.rl_home_vip);
        // paid_tv runs the order query again on each click. With nothing paid it toasts and leaves
        // isVip false; after markPaidForTest the same button grants VIP and hides the VIP row
        // without any idle step.
        click(main, R.id.paid_tv);
        assertEquals("未查询到支付订单", ShadowToast.getTextOfLatestToast());
        assertFalse(PreferenceUtil.getBoolean("isVip", false));

        PayUtil.markPaidForTest();
        click(main, R.id.paid_tv);
        assertTrue(PreferenceUtil.getBoolean("isVip", false));
        assertEquals(View.INVISIBLE, main.clVip.getVisibility());
    }

    @Test
    public void bannerShowsCloseButtonAndClosingRemovesIt() {
        MainActivity main = home();
        // A non-VIP start holds one banner child with its close button visible; closing removes
        // the child and hides both views.
        assertEquals(View.VISIBLE, main.mAdContainer.getVisibility());
        assertEquals(1, main.mAdContainer.getChildCount());
        assertEquals(View.VISIBLE, main.mIvCloseBanner.getVisibility());
        click(main, R.id.iv_close_banner_ad);
        assertEquals(0, main.mAdContainer.getChildCount());
        assertEquals(View.GONE, main.mAdContainer.getVisibility());
        assertEquals(View.GONE, main.mIvCloseBanner.getVisibility());
    }

    /**
     * Scans the logs Robolectric captured under the AdTracker tag; any message containing the
     * marker counts as the pop ad having completed.
     */
    private static boolean popAdCompleted() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdTracker")) {
            if (item.msg.contains("001_1.0.0_function1")) return true;
        }
        return false;
    }

    @Test
    public void popAdRunsOnlyWhenConfiguredOn() {
        // With the default config no such log appears; once PopAd is "on", a new start writes it.
        home();
        assertFalse(popAdCompleted());
        BFYConfig.setOtherParamsForKey("PopAd", "on");
        home();
        assertTrue(popAdCompleted());
    }

    @Test
    public void insertAdRunsOnceAfterAGame() {
        // Read back with a default of true, the flag is false only if the start wrote false, so a
        // non-VIP start consumes it.
        PreferenceUtil.put("isShowInsertAd", true);
        home();
        assertFalse(PreferenceUtil.getBoolean("isShowInsertAd", true));
    }

    @Test
    public void startOpensSetupAndSettingsButtonOpensSettings() {
        MainActivity main = home();
        click(main, R.id.start_game_tv);
        // getNextStartedActivity returns started intents in order and removes each one it returns,
        // so the second check sees the settings intent rather than the setup one.
        assertEquals(GameSetActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.iv_setting);
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstBackShowsExitHintAndArmsExitForTwoSeconds() throws InterruptedException {
        MainActivity main = home();
        // The first back press only arms the exit. Thread.sleep uses the real clock rather than
        // idle(), and after 2300 ms the flag must have reset on its own.
        main.onBackPressed();
        assertEquals("再按一次退出", AppDriver.latestToastText());
        assertTrue(main.exitPending);
        assertFalse(main.isFinishing());
        Thread.sleep(2300);
        assertFalse("armed only for two seconds", main.exitPending);
    }

    @Test
    public void shareResultOpensShareDialog() {
        // activeWindow picks the dialog shown at start: "share" opens one whose ok_tv starts an
        // ACTION_CHOOSER intent, while "score" opens none.
        BFYConfig.setOtherParamsForKey("activeWindow", "share");
        MainActivity main = home();
        assertTrue(dialogHas(main, R.id.ok_tv));
        click(main, R.id.ok_tv);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    }

    @Test
    public void scoreResultOpensNoDialog() {
        BFYConfig.setOtherParamsForKey("activeWindow", "score");
        MainActivity main = home();
        assertFalse(dialogHas(main, R.id.ok_tv));
    }

    @Test
    public void updateDialogClosesUnlessForced() {
        // A latestVersion above the installed one opens the update dialog. Its close button is
        // visible and dismisses it unless forceUpdate is on; in that case the button is GONE and
        // the dialog stays open.
        BFYConfig.setOtherParamsForKey("latestVersion", "999");
        MainActivity main = home();
        assertEquals("立即更新", ((android.widget.TextView) top(main).findViewById(R.id.ok_tv)).getText().toString());
        assertEquals(View.VISIBLE, top(main).findViewById(R.id.iv_close).getVisibility());
        click(main, R.id.iv_close);
        idle(1100);
        assertFalse(dialogHas(main, R.id.ok_tv));

        BFYConfig.setOtherParamsForKey("forceUpdate", "on");
        main = home();
        View close = top(main).findViewById(R.id.iv_close);
        assertEquals(View.GONE, close.getVisibility());
        // The GONE button is clicked anyway, so the dialog must stay open even when the click
        // reaches it.
        click(close);
        idle(1100);
        assertTrue("forced update stays open", dialogHas(main, R.id.ok_tv));
    }

    @Test
    public void redPointShowsUntilTheNewestPrivacyPolicyIsOpened() {
        MainActivity main = home();
        // The red point stays visible until the privacy row in About has been opened. On a later
        // start it is gone, and raising privacyVersion to "2" brings it back.
        assertEquals(View.VISIBLE, main.mRedPointView.getVisibility());
        click(main, R.id.iv_setting);
        SettingActivity setting = (SettingActivity) AppDriver.next(main);
        click(setting, R.id.about_ll);
        AboutUsActivity about = (AboutUsActivity) AppDriver.next(setting);
        click(about, R.id.privacy_ll);

        main = home();
        assertEquals(View.GONE, main.mRedPointView.getVisibility());
        BFYConfig.setOtherParamsForKey("privacyVersion", "2");
        main = home();
        assertEquals(View.VISIBLE, main.mRedPointView.getVisibility());
    }
}
