/*
 * Drives the game-setup screen from the home screen through AppDriver, covering the player-count
 * stepper, the typed count, the role counts shown for each count, the start with and without VIP,
 * reward-ad errors and a restart from a running game. setup() is the shared entry point: it clicks
 * start on the home screen and returns the setup activity that click started, and GameTest reuses
 * it. GameDialogs keeps its countdown in static state, so reset runs both before and after every
 * test and one test's countdown cannot reach the next.
 */
package com.sytavik.m7s.ejvrc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.sytavik.m7s.ejvrc.activity.game.GameActivity;
import com.sytavik.m7s.ejvrc.activity.game.GameSetActivity;
import com.sytavik.m7s.ejvrc.activity.main.MainActivity;
import com.sytavik.m7s.ejvrc.bean.PlayerBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.game.callbacks.GameSetRewardAdListener;
import dialog.GameDialogs;

/** The setup screen, its role counts and the start. */
@RunWith(RobolectricTestRunner.class)
public class GameSetupTest {

    @Before
    @After
    public void reset() {
        GameDialogs.resetCountdown();
    }

    static GameSetActivity setup() {
        MainActivity main = AppDriver.home();
        AppDriver.click(main, R.id.start_game_tv);
        return (GameSetActivity) AppDriver.next(main);
    }

    /**
     * Expected wolves: 2 up to 7 players, 3 up to 10, 4 up to 13, otherwise 5. For example, 12
     * players gives 4 wolves, 1 prophet and 7 villagers.
     */
    static int wolves(int players) {
        return players <= 7 ? 2 : players <= 10 ? 3 : players <= 13 ? 4 : 5;
    }

    /** Empties the count field, then types the text key by key at the cursor, as a keyboard would. */
    static void type(GameSetActivity set, String text) {
        EditText edit = set.mNumberSelector.numberInput;
        edit.getText().clear();
        for (char key : text.toCharArray()) {
            // Inserting at the cursor one key at a time means anything watching the field sees
            // each intermediate text, such as "1" before "12", not only the final value.
            edit.getText().insert(edit.getSelectionEnd(), String.valueOf(key));
        }
        AppDriver.idle(0);
    }

    /**
     * The villager count is whatever remains after the wolves and the single prophet: 9 players
     * gives 3 wolves, 1 prophet and 5 villagers.
     */
    static void assertCounts(GameSetActivity set, int players) {
        assertEquals(String.valueOf(players), set.mNumberSelector.numberInput.getText().toString());
        assertEquals("狼人：" + wolves(players) + "人", set.mWolfNumTv.getText().toString());
        assertEquals("预言家：1人", set.mProphetNumTv.getText().toString());
        assertEquals("平民：" + (players - wolves(players) - 1) + "人", set.mVillagerNumTv.getText().toString());
    }

    @Test
    public void setup_stepperStaysIn6To15WithTipsAndBackLeaves() {
        GameSetActivity set = setup();
        // The screen opens at the minimum of 6, so decreasing shows the lower-bound tip and leaves
        // every count unchanged.
        assertCounts(set, 6);
        AppDriver.click(set, R.id.decrease_iv);
        assertEquals("游戏人数不能再减少了哦", ShadowToast.getTextOfLatestToast());
        assertCounts(set, 6);
        // Nine increases step through 7 to 15, and a tenth increase at 15 shows the upper-bound
        // tip instead.
        for (int n = 7; n <= 15; n++) {
            AppDriver.click(set, R.id.increase_iv);
            assertCounts(set, n);
        }
        AppDriver.click(set, R.id.increase_iv);
        assertEquals("游戏人数不能再增加了哦", ShadowToast.getTextOfLatestToast());
        assertCounts(set, 15);
        AppDriver.click(set, R.id.back_iv);
        assertTrue(set.isFinishing());
    }

    @Test
    public void typedCount_isClampedAndAnEmptiedFieldKeepsTheCount() {
        GameSetActivity set = setup();
        // Typed counts outside 6 to 15 are clamped to the nearest bound and show the same tips as
        // the stepper: 3 becomes 6 and 16 becomes 15.
        type(set, "9");
        assertCounts(set, 9);
        type(set, "3");
        assertEquals("游戏人数不能再减少了哦", ShadowToast.getTextOfLatestToast());
        assertCounts(set, 6);
        type(set, "16");
        assertEquals("游戏人数不能再增加了哦", ShadowToast.getTextOfLatestToast());
        assertCounts(set, 15);
        // 1 waits for a second digit: 1 then 2 gives 12
        type(set, "12");
        assertCounts(set, 12);
        // An emptied field changes nothing, so playerCount stays 12 and the label stays at 4
        // wolves.
        type(set, "");
        assertEquals(12, set.playerCount);
        assertEquals("狼人：4人", set.mWolfNumTv.getText().toString());
    }

    @Test
    public void roleCounts_byPlayerCount_shownAndDealt() {
        GameSetActivity set = setup();
        // Only the last count typed, 15, reaches the game. The dealt list therefore holds 15 seats
        // numbered 1 to 15, each with status 0, made up of 5 wolves, 1 prophet and 9 villagers.
        for (int n = 6; n <= 15; n++) {
            type(set, String.valueOf(n));
            assertCounts(set, n);
        }
        AppDriver.click(set, R.id.start_game_tv);
        List<PlayerBean> dealt = ((GameActivity) AppDriver.next(set)).playerList;
        List<String> roles = new ArrayList<>();
        for (int i = 0; i < dealt.size(); i++) {
            assertEquals(i + 1, dealt.get(i).getNumber());
            assertEquals(0, dealt.get(i).getStatus());
            roles.add(dealt.get(i).getId());
        }
        assertEquals(15, roles.size());
        assertEquals(5, Collections.frequency(roles, "狼人"));
        assertEquals(1, Collections.frequency(roles, "预言家"));
        assertEquals(9, Collections.frequency(roles, "平民"));
    }

    @Test
    public void start_vipAtOnce_othersAfterTheRewardAd() {
        GameSetActivity set = setup();
        // Clearing the log means only this start's entries count. A non-VIP start logs the
        // reward-ad event under AdTracker's tag and still opens a 6-player game.
        ShadowLog.clear();
        AppDriver.click(set, R.id.start_game_tv);
        assertTrue(ShadowLog.getLogsForTag("AdTracker").toString().contains("005_1.0.0_ad4"));
        assertEquals(6, ((GameActivity) AppDriver.next(set)).playerList.size());
        assertTrue(set.isFinishing());

        // With isVip set, the start logs no such event and goes straight to the game. The flag is
        // set back to false at the end.
        PreferenceUtil.put("isVip", true);
        set = setup();
        ShadowLog.clear();
        AppDriver.click(set, R.id.start_game_tv);
        assertTrue(!ShadowLog.getLogsForTag("AdTracker").toString().contains("005_1.0.0_ad4"));
        assertEquals(6, ((GameActivity) AppDriver.next(set)).playerList.size());
        PreferenceUtil.put("isVip", false);
    }

    @Test
    public void rewardAd_twoPlaybackErrorsStartAnyway() {
        GameSetActivity set = setup();
        // Calls the listener directly: a load error followed by one playback error starts nothing.
        // Only the third call, whose last two arguments are 1 and true, starts the game with the
        // default 6 players.
        GameSetRewardAdListener listener = new GameSetRewardAdListener(set);
        listener.onErrorRewardVideo(false, "load", 0, false);
        listener.onErrorRewardVideo(true, "play", 0, false);
        assertNull(shadowOf(set).getNextStartedActivity());
        listener.onErrorRewardVideo(true, "play", 1, true);
        assertEquals(6, ((GameActivity) AppDriver.next(set)).playerList.size());
    }

    @Test
    public void restart_keepsTheLastPlayerCount() {
        // A game started with 11 players, then finished and restarted, closes itself and reopens
        // setup still set to 11.
        GameSetActivity set = setup();
        type(set, "11");
        AppDriver.click(set, R.id.start_game_tv);
        GameActivity game = (GameActivity) AppDriver.next(set);
        AppDriver.click(game, R.id.finish_game_tv);
        AppDriver.click(game, R.id.restart_tv);
        assertTrue(game.isFinishing());
        assertCounts((GameSetActivity) AppDriver.next(game), 11);
    }
}
