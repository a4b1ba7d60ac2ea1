/*
 * Plays six-player games on GameActivity through AppDriver and helpers that tap a control on a
 * grid row and then answer the dialog that opens. The tests check each phase in turn: dealing
 * identities, the wolves' kill, the prophet's check, dawn, last words with their countdown, the
 * vote and the result screen. The helpers look players up by role in playerList, so each test
 * works whichever seat a role was dealt to. winRule_edgeCases instead assigns playerList itself
 * and calls the static win checks. Status 0 marks an undealt seat, 1 a player who has seen their
 * identity, and 2 a dead one.
 */
package com.sytavik.m7s.ejvrc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytavik.m7s.ejvrc.activity.game.GameActivity;
import com.sytavik.m7s.ejvrc.activity.game.GameSetActivity;
import com.sytavik.m7s.ejvrc.activity.game.GameSuccessActivity;
import com.sytavik.m7s.ejvrc.bean.PlayerBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import dialog.GameDialogs;

/** Dealing, night, day, vote, winner and the finish dialog, all from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    @Before
    @After
    public void reset() {
        GameDialogs.resetCountdown();
    }

    /** Home, start, six players, start (reward ad stand-in), the game. */
    static GameActivity game() {
        GameSetActivity set = GameSetupTest.setup();
        AppDriver.click(set, R.id.start_game_tv);
        return (GameActivity) AppDriver.next(set);
    }

    /** Lays the grid out tall enough for every row and returns row i's view with this id (0: the row). */
    static View row(GameActivity g, int i, int id) {
        // Measures and lays out the grid 20000 pixels tall so that every row gets a view holder;
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out.
        RecyclerView rv = g.mGameRecyclerView;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        View item = rv.findViewHolderForAdapterPosition(i).itemView;
        // An id of 0 selects the row itself, which is what dealing taps.
        return id == 0 ? item : item.findViewById(id);
    }

    static void tap(GameActivity g, int i, int id) {
        // Rows are clicked directly rather than through AppDriver.click, so this waits 600 ms
        // first to get past the fast-click guard.
        AppDriver.idle(600);
        row(g, i, id).performClick();
        AppDriver.idle(0);
    }

    static String text(GameActivity g, int id) {
        // Reads from the topmost layer, which is the dialog that is open.
        return ((TextView) AppDriver.top(g).findViewById(id)).getText().toString();
    }

    static int layers(GameActivity g) {
        // An unchanged child count on the decor view means that no dialog layer was added.
        return ((ViewGroup) g.getWindow().getDecorView()).getChildCount();
    }

    /** The first living player of this role other than the ones given. */
    static int find(GameActivity g, String role, int... not) {
        // The labelled continue skips the excluded indices. Dead players (status 2) never match,
        // but a player killed and not yet dead still can.
        search:
        for (int i = 0; i < g.playerList.size(); i++) {
            for (int n : not) if (n == i) continue search;
            if (g.playerList.get(i).getId().equals(role) && g.playerList.get(i).getStatus() != 2) return i;
        }
        throw new AssertionError("no " + role);
    }

    static void deal(GameActivity g) {
        for (int i = 0; i < g.playerList.size(); i++) {
            tap(g, i, 0);
            AppDriver.click(g, R.id.ok_tv);
        }
    }

    static void kill(GameActivity g, int i) {
        tap(g, i, R.id.kill_tv);
        AppDriver.click(g, R.id.sure_tv);
    }

    /**
     * Tapping check, then confirming, then pressing ok on the identity dialog ends the night.
     */
    static void check(GameActivity g, int i) {
        tap(g, i, R.id.check_tv);
        AppDriver.click(g, R.id.sure_tv);
        AppDriver.click(g, R.id.ok_tv);
    }

    /** Last words started and ended early. */
    static void talk(GameActivity g) {
        // The first ok starts the last words, and the second ends them before the countdown runs
        // out.
        AppDriver.click(g, R.id.ok_tv);
        AppDriver.click(g, R.id.ok_tv);
    }

    static void vote(GameActivity g, int i) {
        tap(g, i, R.id.vote_tv);
        AppDriver.click(g, R.id.sure_tv);
    }

    @Test
    public void dealing_eachSeatShowsItsIdentityOnceThenTheNightStarts() {
        GameActivity g = game();
        assertEquals("请依次点击号码查看身份", g.mGameTitleTv.getText().toString());
        for (int i = 0; i < 6; i++) {
            tap(g, i, 0);
            assertEquals((i + 1) + "号", text(g, R.id.number_tv));
            assertEquals(g.playerList.get(i).getId(), text(g, R.id.id_tv));
            // wolfAdapter stays null until the sixth identity has been seen.
            assertNull(g.wolfAdapter);
            AppDriver.click(g, R.id.ok_tv);
            assertEquals(1, g.playerList.get(i).getStatus());
            if (i < 5) {
                // A dealt seat shows selected_tv, and tapping it again adds no layer, so each
                // identity is shown only once.
                assertEquals(View.VISIBLE, row(g, i, R.id.selected_tv).getVisibility());
                int shown = layers(g);
                tap(g, i, 0);
                assertEquals(shown, layers(g));
            }
        }
        assertEquals("天黑请闭眼，狼人请杀人", g.mGameTitleTv.getText().toString());
        assertSame(g.wolfAdapter, g.mGameRecyclerView.getAdapter());
    }

    @Test
    public void night_wolvesKillThenTheLivingProphetChecks() {
        GameActivity g = game();
        deal(g);
        int target = find(g, "平民");
        // The kill asks for confirmation first. Confirming records the seat in killedIndex and
        // hands the grid to the prophet's adapter.
        tap(g, target, R.id.kill_tv);
        assertEquals("狼人本轮杀掉" + (target + 1) + "号", text(g, R.id.sure_title_tv));
        AppDriver.click(g, R.id.sure_tv);
        assertEquals("预言家请查验", g.mGameTitleTv.getText().toString());
        assertSame(g.prophetAdapter, g.mGameRecyclerView.getAdapter());
        assertEquals(target, g.killedIndex);

        int wolf = find(g, "狼人");
        // The check shows the chosen seat's role, labels ok as entering day, and marks that player
        // checked once ok is pressed.
        tap(g, wolf, R.id.check_tv);
        assertEquals("预言家查验" + (wolf + 1) + "号？", text(g, R.id.sure_title_tv));
        AppDriver.click(g, R.id.sure_tv);
        assertEquals((wolf + 1) + "号玩家身份", text(g, R.id.number_tv));
        assertEquals("狼人", text(g, R.id.id_tv));
        assertEquals("进入白天", text(g, R.id.ok_tv));
        AppDriver.click(g, R.id.ok_tv);
        assertTrue(g.playerList.get(wolf).isChecked());
        assertEquals("天亮了", g.mGameTitleTv.getText().toString());
    }

    @Test
    public void night_aDeadProphetsCheckIsSkipped() {
        GameActivity g = game();
        deal(g);
        int prophet = find(g, "预言家");
        // Killing the prophet skips the check entirely: prophetAlive turns false, no prophet
        // adapter is made, and dawn comes at once with the prophet dead.
        kill(g, prophet);
        assertFalse(g.prophetAlive);
        assertNull(g.prophetAdapter);
        assertEquals("天亮了", g.mGameTitleTv.getText().toString());
        assertEquals(2, g.playerList.get(prophet).getStatus());
    }

    @Test
    public void day_targetDiesThenLastWordsCountdownThenTheVoteList() {
        GameActivity g = game();
        deal(g);
        int target = find(g, "平民");
        kill(g, target);
        check(g, find(g, "狼人"));
        // The kill takes effect at dawn, and the night overlay stays visible until then.
        assertEquals(2, g.playerList.get(target).getStatus());
        assertEquals(View.VISIBLE, g.mNightCl.getVisibility());

        // After 2000 ms the overlay hides and the killed player's last-words dialog opens.
        AppDriver.idle(2000);
        assertEquals(View.INVISIBLE, g.mNightCl.getVisibility());
        assertEquals((target + 1) + "号玩家发表遗言", text(g, R.id.number_tv));
        AppDriver.click(g, R.id.ok_tv);
        assertEquals("结束遗言", text(g, R.id.ok_tv));
        // One second after ok is pressed, the countdown shows 59s.
        AppDriver.idle(1000);
        assertEquals("59s", text(g, R.id.time_tv));
        // each tick is queued a second after the last ran, and the looper may run it a frame late
        AppDriver.idle(60500);
        assertEquals("0s", GameDialogs.timeTextView.getText().toString());
        assertFalse(GameDialogs.isTalking);
        // About 300 ms after the count reaches 0s, the dialog closes and voting starts. The dead
        // seat's row hides its vote control and shows the dead icon.
        AppDriver.idle(300);
        assertNull(AppDriver.top(g).findViewById(R.id.time_tv));
        assertEquals("开始讨论，投票出局", g.mGameTitleTv.getText().toString());
        assertSame(g.voteAdapter, g.mGameRecyclerView.getAdapter());
        assertEquals(View.INVISIBLE, row(g, target, R.id.vote_tv).getVisibility());
        assertEquals(View.VISIBLE, row(g, target, R.id.dead_iv).getVisibility());
    }

    @Test
    public void vote_aLivingPlayerIsOutThenLastWordsThenTheNextNight() {
        GameActivity g = game();
        deal(g);
        kill(g, find(g, "平民"));
        check(g, find(g, "平民"));
        AppDriver.idle(2000);
        talk(g);
        int wolf = find(g, "狼人");
        tap(g, wolf, R.id.vote_tv);
        assertEquals("投票出局" + (wolf + 1) + "号", text(g, R.id.sure_title_tv));
        // Cancelling the vote leaves the wolf alive (status 1); only confirming it kills the wolf
        // and opens the wolf's last words.
        AppDriver.click(g, R.id.cancel_tv);
        assertEquals(1, g.playerList.get(wolf).getStatus());
        vote(g, wolf);
        assertEquals(2, g.playerList.get(wolf).getStatus());
        assertEquals((wolf + 1) + "号玩家发表遗言", text(g, R.id.number_tv));
        talk(g);
        assertNull(AppDriver.top(g).findViewById(R.id.time_tv));
        assertEquals("天黑请闭眼，狼人请杀人", g.mGameTitleTv.getText().toString());
        assertSame(g.wolfAdapter, g.mGameRecyclerView.getAdapter());
        // Ending the last words starts the next night, and the seat that was voted out shows no
        // kill control.
        assertEquals(View.INVISIBLE, row(g, wolf, R.id.kill_tv).getVisibility());
    }

    /** A whole game from the home screen: two nights, and a dead or checked player cannot be checked. */
    @Test
    public void winner_wholeGameEndsOnTheResultScreenWithItsExtras() {
        GameActivity g = game();
        deal(g);
        // Six players means 2 wolves, 1 prophet and 3 villagers. Night one kills a villager and
        // checks another, and day one votes out a wolf, which leaves 1 wolf against 3 others.
        int first = find(g, "平民");
        kill(g, first);
        int checked = find(g, "平民", first);
        check(g, checked);
        AppDriver.idle(2000);
        talk(g);
        vote(g, find(g, "狼人"));
        talk(g);

        // Night two kills the one villager not yet checked, leaving 1 wolf against the prophet and
        // the checked villager. Tapping check on the dead seat or the checked seat adds no layer.
        kill(g, find(g, "平民", checked));
        int shown = layers(g);
        tap(g, first, R.id.check_tv);
        tap(g, checked, R.id.check_tv);
        assertEquals(shown, layers(g));
        check(g, find(g, "狼人"));
        AppDriver.idle(2000);
        talk(g);
        // Voting out the last wolf leaves no living wolf, so villagers win.
        // peekNextStartedActivity does not consume the intent, which lets AppDriver.next still
        // build the result screen from it.
        vote(g, find(g, "狼人"));

        assertTrue(g.isFinishing());
        Intent result = shadowOf(g).peekNextStartedActivity();
        assertEquals(GameSuccessActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("平民胜利", result.getStringExtra("id"));
        // wolfNum counts both wolves, including the dead one, and prophetPosition is the prophet's
        // seat counted from 1.
        assertEquals(2, result.getIntExtra("wolfNum", 0));
        List<PlayerBean> wolves = result.getParcelableArrayListExtra("wolfList");
        assertEquals("狼人", wolves.get(1).getId());
        assertEquals(6, result.getParcelableArrayListExtra("allPlayerList").size());
        assertEquals(find(g, "预言家") + 1, result.getIntExtra("prophetPosition", 0));
        assertEquals("平民胜利", ((TextView) AppDriver.next(g).findViewById(R.id.show_id_tv)).getText().toString());
    }

    static List<PlayerBean> players(String... roles) {
        List<PlayerBean> list = new ArrayList<>();
        for (String role : roles) {
            PlayerBean bean = new PlayerBean();
            // A trailing "+" is removed from the role and marks that player dead (status 2); every
            // other player is alive (status 1).
            bean.setId(role.replace("+", ""));
            bean.setStatus(role.endsWith("+") ? 2 : 1);
            list.add(bean);
        }
        return list;
    }

    /** Living wolves at least the living others: wolves; no living wolf: villagers; "+" marks the dead. */
    @Test
    public void winRule_edgeCases() {
        GameActivity g = Robolectric.buildActivity(GameActivity.class).setup().get();
        // One wolf against one villager: 1 >= 1, so wolves win. The second case also has one
        // living wolf against one living villager, since the dead do not count.
        g.playerList = players("狼人", "平民");
        assertTrue(GameActivity.isWolfWin(g));
        assertFalse(GameActivity.isVillagerWin(g));
        g.playerList = players("狼人", "狼人+", "平民", "预言家+", "平民+");
        assertTrue(GameActivity.isWolfWin(g));
        g.playerList = players("狼人", "平民", "预言家");
        // One wolf against two others: neither side has won. With both wolves dead, villagers win.
        assertFalse(GameActivity.isWolfWin(g));
        assertFalse(GameActivity.isVillagerWin(g));
        g.playerList = players("狼人+", "狼人+", "平民");
        assertFalse(GameActivity.isWolfWin(g));
        assertTrue(GameActivity.isVillagerWin(g));
    }

    @Test
    public void finishButtonAndBack_openTheFinishDialog_bannerCloses() {
        GameActivity g = game();
        // The banner container starts with one child. Closing it hides the container, removes the
        // child and hides the close button.
        assertEquals(1, g.mAdContainer.getChildCount());
        assertEquals(View.VISIBLE, g.mIvCloseBanner.getVisibility());
        AppDriver.click(g, R.id.iv_close_banner_ad);
        assertEquals(View.GONE, g.mAdContainer.getVisibility());
        assertEquals(0, g.mAdContainer.getChildCount());
        assertEquals(View.GONE, g.mIvCloseBanner.getVisibility());

        AppDriver.click(g, R.id.finish_game_tv);
        // Closing the finish dialog keeps the game open, and the back key opens the same dialog.
        // Going home from it finishes the game without starting any other activity.
        AppDriver.click(g, R.id.close_iv);
        assertFalse(g.isFinishing());
        g.onBackPressed();
        AppDriver.click(g, R.id.back_home_tv);
        assertTrue(g.isFinishing());
        assertNull(shadowOf(g).getNextStartedActivity());
    }
}
