/*
 * Plays a game from the home screen into GameActivity, ends it through
 * GameActivity.showGameResult, and checks the result screen (GameSuccessActivity) and the
 * punishment screen (PunishActivity). The helpers game(), result() and punish() chain AppDriver
 * clicks so that each screen is reached the way a user reaches it. Expected values come from the
 * same playerList, split by the role id that PlayerBean.getId() returns and labelled by seat
 * number. The PreferenceUtil keys isVip and isShowInsertAd are set and read to cover the VIP and
 * insert-ad paths. Some tests end one GameActivity twice to compare the two outcomes on the same
 * players.
 */
package com.sytavik.m7s.ejvrc;

import static com.sytavik.m7s.ejvrc.AppDriver.click;
import static com.sytavik.m7s.ejvrc.AppDriver.home;
import static com.sytavik.m7s.ejvrc.AppDriver.idle;
import static com.sytavik.m7s.ejvrc.AppDriver.next;
import static com.sytavik.m7s.ejvrc.AppDriver.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.sytavik.m7s.ejvrc.activity.game.GameActivity;
import com.sytavik.m7s.ejvrc.activity.game.GameSetActivity;
import com.sytavik.m7s.ejvrc.activity.game.GameSuccessActivity;
import com.sytavik.m7s.ejvrc.activity.game.PunishActivity;
import com.sytavik.m7s.ejvrc.bean.GamePunishBean;
import com.sytavik.m7s.ejvrc.bean.PlayerBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.game.callbacks.GameSuccessRewardAdListener;

/** The result and punishment screens, reached from a finished game. */
@RunWith(RobolectricTestRunner.class)
public class ResultPunishTest {
    /**
     * Winner strings: each is passed to showGameResult and must appear unchanged in show_id_tv.
     */
    private static final String VILLAGERS = "平民胜利";
    private static final String WOLVES = "狼人胜利";

    /** From the home screen's start button through the setup (this many players) into the game. */
    private static GameActivity game(int players) {
        Activity main = home();
        click(main, R.id.start_game_tv);
        Activity set = next(main);
        // The loop assumes the setup starts at six players and that each increase_iv click adds
        // one. For example, game(8) runs i = 6 and 7, so it clicks twice, and game(6) does not
        // click at all.
        for (int i = 6; i < players; i++) click(set, R.id.increase_iv);
        click(set, R.id.start_game_tv);
        return (GameActivity) next(set);
    }

    /** The game ends the way GameActivity ends it. */
    private static GameSuccessActivity result(GameActivity game, String winner) {
        // The static method is called directly instead of playing to the end; next(game) then
        // returns the result activity that this call started.
        GameActivity.showGameResult(game, winner);
        return (GameSuccessActivity) next(game);
    }

    private static PunishActivity punish(GameSuccessActivity result) {
        click(result, R.id.punish_ll);
        return (PunishActivity) next(result);
    }

    private static List<Integer> seats(List<PlayerBean> players, boolean wolves) {
        List<Integer> seats = new ArrayList<>();
        // Keeps seats whose role id equals the wolf id when wolves is true and every other seat
        // when it is false, in playerList order.
        for (PlayerBean p : players) if (p.getId().equals("狼人") == wolves) seats.add(p.getNumber());
        return seats;
    }

    private static List<String> labels(LinearLayout row) {
        List<String> texts = new ArrayList<>();
        // Every child is cast to TextView, so the row is expected to hold only text labels.
        for (int i = 0; i < row.getChildCount(); i++) texts.add(((TextView) row.getChildAt(i)).getText().toString());
        return texts;
    }

    private static List<String> asLabels(List<Integer> seats) {
        List<String> texts = new ArrayList<>();
        // For example, seats [2, 5] become ["2号", "5号"], the same form the result labels and the
        // punish number use.
        for (int seat : seats) texts.add(seat + "号");
        return texts;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String startedClass(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started, so callers can assert that a click navigated
        // nowhere.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void resultShowsWinnerWolvesAndProphet() {
        GameActivity game = game(6);
        // The list is copied before the game ends, so the expected seats do not follow any later
        // change to game.playerList.
        List<PlayerBean> players = new ArrayList<>(game.playerList);
        GameSuccessActivity result = result(game, VILLAGERS);
        assertEquals(VILLAGERS, text(result, R.id.show_id_tv));
        // With six players all wolf labels fit on the top row, so the bottom row must be empty.
        assertEquals(asLabels(seats(players, true)), labels(result.mLLTop));
        assertTrue("labels sized from the card", result.mLLTop.getChildAt(0).getWidth() > 0);
        assertEquals(0, result.mLLBottom.getChildCount());
        // prophet stays 0 if no player has that role id, and the expected text would then not
        // match.
        int prophet = 0;
        for (PlayerBean p : players) if (p.getId().equals("预言家")) prophet = p.getNumber();
        assertEquals("本局预言家：" + prophet + "号", text(result, R.id.show_prophet_tv));
    }

    @Test
    public void wolfLabelsFillTheTopRowWithThreeThenTheBottomRow() {
        // Each pair is {players, wolves}. With 8 players there are 3 wolves, which fill the top
        // row; subList(3, 3) is empty, so the bottom row must be too. With 11 and 14 players the
        // top row holds the first three and the bottom row holds 1 or 2.
        int[][] cases = {{8, 3}, {11, 4}, {14, 5}};
        for (int[] c : cases) {
            GameActivity game = game(c[0]);
            List<String> wolves = asLabels(seats(game.playerList, true));
            assertEquals(c[1], wolves.size());
            GameSuccessActivity result = result(game, WOLVES);
            assertEquals(wolves.subList(0, 3), labels(result.mLLTop));
            assertEquals(wolves.subList(3, c[1]), labels(result.mLLBottom));
        }
    }

    @Test
    public void punishOpensAfterTheRewardAdForOthersAndAtOnceForVip() {
        GameSuccessActivity result = result(game(6), VILLAGERS);
        // A non-VIP sees the punish icon, and the punish screen still opens, with the result
        // screen finishing. A VIP has the icon GONE and gets the same screen.
        assertEquals(View.VISIBLE, result.mPunishIcon.getVisibility());
        assertTrue(punish(result) != null && result.isFinishing());

        PreferenceUtil.put("isVip", true);
        result = result(game(6), VILLAGERS);
        assertEquals(View.GONE, result.mPunishIcon.getVisibility());
        assertTrue(punish(result) != null && result.isFinishing());
    }

    @Test
    public void secondPlaybackErrorOfTheRewardAdOpensPunishAnyway() {
        GameSuccessActivity result = result(game(6), VILLAGERS);
        // The listener is built around the result activity so that errors can be fed in directly.
        // A load error and the first playback error start nothing; the third call, with a count of
        // 1 and a final true, opens PunishActivity.
        GameSuccessRewardAdListener listener = new GameSuccessRewardAdListener(result);
        listener.onErrorRewardVideo(false, "load", 0, false);
        listener.onErrorRewardVideo(true, "play", 0, false);
        assertNull(startedClass(result));
        listener.onErrorRewardVideo(true, "play", 1, true);
        assertEquals(PunishActivity.class.getName(), startedClass(result));
    }

    @Test
    public void punishListIsTheLosingSideForBothResults() {
        // Seven players give two wolves and five others. A villager win punishes the two wolves,
        // and a wolf win punishes the other five. Each screen opens on the first seat of its own
        // list.
        GameActivity game = game(7);
        List<PlayerBean> players = new ArrayList<>(game.playerList);
        PunishActivity wolvesPunished = punish(result(game, VILLAGERS));
        assertEquals(seats(players, true), seats(wolvesPunished.playerList, true));
        assertEquals(2, wolvesPunished.playerList.size());
        assertEquals(seats(players, true).get(0) + "号", text(wolvesPunished, R.id.tv_punish_number_show));

        PunishActivity othersPunished = punish(result(game, WOLVES));
        assertEquals(seats(players, false), seats(othersPunished.playerList, false));
        assertEquals(5, othersPunished.playerList.size());
        assertEquals(seats(players, false).get(0) + "号", text(othersPunished, R.id.tv_punish_number_show));
    }

    private static List<String> contents(List<GamePunishBean> punishes) {
        List<String> texts = new ArrayList<>();
        for (GamePunishBean b : punishes) texts.add(b.getContent());
        return texts;
    }

    private static int first(RecyclerView rv) {
        // Both lists are expected to use a LinearLayoutManager; the positions reflect what is on
        // screen after the last layout pass.
        return ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
    }

    private static int last(RecyclerView rv) {
        return ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition();
    }

    /** Checks the list snaps to pages, pages right once, back left, then wraps left to the last card and right to the first. */
    private static void pageAndWrap(PunishActivity p, RecyclerView rv, List<GamePunishBean> cards) {
        // A SnapHelper installs itself as the fling listener when attached, so a non-null listener
        // shows that paging is set up.
        assertNotNull("snaps to pages", rv.getOnFlingListener());
        assertEquals(0, first(rv));
        click(p, R.id.iv_go_right);
        // idle(1000) lets the scroll to the next page finish before the first visible position is
        // read.
        idle(1000);
        assertEquals(1, first(rv));
        click(p, R.id.iv_go_left);
        idle(1000);
        assertEquals(0, first(rv));
        // Left from the first card wraps to the end. Comparing the bound text with the last card's
        // content shows that the right data was bound there, not only that the position moved.
        click(p, R.id.iv_go_left);
        idle(100);
        assertEquals(cards.size() - 1, last(rv));
        assertEquals(cards.get(cards.size() - 1).getContent(),
                ((TextView) rv.getLayoutManager().findViewByPosition(last(rv)).findViewById(R.id.tv_punish_content)).getText().toString());
        click(p, R.id.iv_go_right);
        idle(100);
        assertEquals(0, first(rv));
    }

    @Test
    public void cardTabsShuffledOnceAndArrowsWrapAtBothEnds() {
        PunishActivity p = punish(result(game(6), VILLAGERS));
        // A PunishActivity that is never launched only supplies the source lists in their declared
        // order. The shown lists must differ in order yet, once sorted, hold exactly the same
        // adventure tasks.
        PunishActivity fresh = new PunishActivity();
        List<String> adventure = contents(p.adventurePunishes);
        List<String> truth = contents(p.trueWordPunishes);
        assertNotEquals(fresh.adventureTasks, adventure);
        assertNotEquals(fresh.trueWordQuestions, truth);
        List<String> sortedShown = new ArrayList<>(adventure);
        List<String> sortedTasks = new ArrayList<>(fresh.adventureTasks);
        Collections.sort(sortedShown);
        Collections.sort(sortedTasks);
        assertEquals(sortedTasks, sortedShown);

        assertEquals(View.VISIBLE, p.rvPunish.getVisibility());
        assertEquals(View.GONE, p.rvPunishTrueWord.getVisibility());
        pageAndWrap(p, p.rvPunish, p.adventurePunishes);

        // Switching tabs swaps the visibility of the two lists; idle(100) lets the true-word list
        // lay out before it is paged.
        click(p, R.id.cl_select_punish_true_word);
        assertEquals(View.GONE, p.rvPunish.getVisibility());
        assertEquals(View.VISIBLE, p.rvPunishTrueWord.getVisibility());
        idle(100);
        pageAndWrap(p, p.rvPunishTrueWord, p.trueWordPunishes);
        // Contents read again after paging and wrapping must equal the first read, so neither
        // switching tabs nor wrapping shuffles the list again.
        assertEquals("shuffled once", truth, contents(p.trueWordPunishes));
    }

    @Test
    public void nextPlayerStepsToTheLastWhoGetsTheMenuAndPlayAgain() {
        GameActivity game = game(7);
        List<Integer> wolves = seats(game.playerList, true);
        PunishActivity p = punish(result(game, VILLAGERS));
        assertEquals(View.VISIBLE, p.rlPunishNext.getVisibility());
        assertEquals(View.GONE, p.rlLastCoverMenu.getVisibility());
        click(p, R.id.rl_punish_next);
        // With two wolves, one click on next reaches the last punished player: the next button
        // hides, the last-player menu shows and mFinishTv turns INVISIBLE.
        assertEquals(wolves.get(1) + "号", text(p, R.id.tv_punish_number_show));
        assertEquals(View.GONE, p.rlPunishNext.getVisibility());
        assertEquals(View.VISIBLE, p.rlLastCoverMenu.getVisibility());
        assertEquals(View.INVISIBLE, p.mFinishTv.getVisibility());

        click(p, R.id.rl_against);
        // Playing again finishes the screen, sets the insert-ad flag for a non-VIP, and opens the
        // setup with isRestart, where the selector keeps the last game's seven players.
        assertTrue(p.isFinishing());
        assertTrue(PreferenceUtil.getBoolean("isShowInsertAd", false));
        GameSetActivity set = (GameSetActivity) next(p);
        assertTrue(set.getIntent().getBooleanExtra("isRestart", false));
        assertEquals("the last game's player count", 7, set.mNumberSelector.getCurrentNumber());
    }

    @Test
    public void leavingSetsTheInsertAdFlagOnlyForNonVip() {
        PunishActivity p = punish(result(game(6), VILLAGERS));
        // A non-VIP leaving from the last player's menu sets the flag. The second half clears it,
        // marks the user VIP and leaves through both the result screen's finish dialog and the
        // punish screen; the flag must still be false afterwards.
        click(p, R.id.rl_punish_next);
        click(p, R.id.rl_back_home);
        assertTrue(p.isFinishing());
        assertTrue(PreferenceUtil.getBoolean("isShowInsertAd", false));

        PreferenceUtil.put("isShowInsertAd", false);
        PreferenceUtil.put("isVip", true);
        GameSuccessActivity result = result(game(6), VILLAGERS);
        click(result, R.id.finish_game_tv);
        click(result, R.id.back_home_tv);
        assertTrue(result.isFinishing());
        p = punish(result(game(6), VILLAGERS));
        click(p, R.id.rl_punish_next);
        click(p, R.id.rl_back_home);
        assertTrue(p.isFinishing());
        assertFalse(PreferenceUtil.getBoolean("isShowInsertAd", false));
    }

    /** The finish button and back both open the finish dialog; home finishes, restart opens the setup again. */
    private static void finishDialogLeads(Activity screen) {
        // Going home from the dialog finishes the screen without starting anything. A back press
        // then reopens the dialog, with idle(300) letting it show, and restart_tv starts
        // GameSetActivity with isRestart set to true.
        click(screen, R.id.finish_game_tv);
        assertTrue(top(screen).findViewById(R.id.back_home_tv) != null);
        click(screen, R.id.back_home_tv);
        assertTrue(screen.isFinishing());
        assertNull(startedClass(screen));

        screen.onBackPressed();
        idle(300);
        click(screen, R.id.restart_tv);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(GameSetActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("isRestart", false));
    }

    @Test
    public void finishButtonAndBackOpenTheFinishDialogOnBothScreens() {
        // The same dialog checks run on the result screen after a villager win and on the punish
        // screen after a wolf win.
        GameSuccessActivity result = result(game(6), VILLAGERS);
        finishDialogLeads(result);
        PunishActivity p = punish(result(game(6), WOLVES));
        finishDialogLeads(p);
    }
}
