/*
 * Builds the in-game g_2 prompts: finish-game choices, showing a player's identity, a last-words
 * prompt with a 60-second countdown, confirming a selected player, and confirming a vote-out. Each
 * show method repeats the same g_2 setup calls. The methods differ in layout, in the v.b that
 * fills text views, and in the v.c_2 handlers. The last-words flow keeps its state in static
 * fields that timerHandler and lifecycleCallback also read. Because of that, a later
 * showLastTalkDialog call replaces the earlier dialog, views and callback. The method-free
 * interfaces at the end are cast to concrete classes where they are used.
 */
package dialog;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import util.AdTracker;
import app.game.adapter.PlayerNumberAdapter;
import app.game.werewolf.ui.callback.SimpleActivityLifecycleCallbacks;
import app.game.werewolf.ui.page.game.GameFlow;
import app.game.callbacks.PlayerAssignment;
import app.game.callbacks.VoteStartCallback;
import app.util.log.LogStringUtils;

import com.sytavik.m7s.ejvrc.R;
import com.sytavik.m7s.ejvrc.activity.game.GameActivity;
import com.sytavik.m7s.ejvrc.bean.PlayerBean;

import java.util.ArrayList;
import java.util.List;

import m.a.a.g_2;
import m.a.a.v;
import m.a.a.w;

import ms.bd.c.b0;

public class GameDialogs {

    /**
     * Seconds left in the last-words countdown: starts at 60, drops by one per tick, and goes back
     * to 60 in resetCountdown.
     */
    public static int countdown = 60;
    /**
     * True from startCountdown until resetCountdown; the ok_tv handler reads it to choose between
     * starting and ending the talk.
     */
    public static boolean isTalking = false;
    /**
     * Drives the countdown by re-posting message 34 through startCountdown: each tick lowers
     * countdown, shows it, and schedules the next tick while the value stays above 0. Example:
     * from 60, the 60th tick reaches 0, which resets the state, calls finishCallback.onTalkEnd and
     * runs dialog.a.a().
     */
    @SuppressLint("HandlerLeak")
    public static Handler timerHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            // 34: one-second countdown tick of the last-words timer
            if (msg.what == 34) {
                countdown--;
                // timeTextView is only assigned in showLastTalkDialog's v.b, so that binding must
                // have run before a tick arrives.
                timeTextView.setText(countdown + "s");
                if (countdown > 0) {
                    startCountdown();
                } else {
                    // Resetting before onTalkEnd means the callback already sees isTalking false
                    // and countdown back at 60.
                    resetCountdown();
                    if (finishCallback != null) {
                        finishCallback.onTalkEnd();
                    }
                    if (dialog != null) {
                        dialog.a.a();
                    }
                }
            }
        }
    };

    /**
     * Both views come from the most recent last-words prompt and are overwritten on each
     * showLastTalkDialog call.
     */
    public static TextView timeTextView;
    public static TextView okTextView;


    /**
     * Activity that opened the last-words prompt; lifecycleCallback compares against it, and the
     * finish_game_tv handler casts it to GameActivity.
     */
    @SuppressLint("StaticFieldLeak")
    public static Activity currentActivity;
    public static g_2 dialog;
    /**
     * Stops the countdown when the activity that opened the last-words prompt is destroyed, so no
     * queued tick later writes to its views or fires onTalkEnd.
     */
    public static Application.ActivityLifecycleCallbacks lifecycleCallback = new SimpleActivityLifecycleCallbacks() {
        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            if (activity == currentActivity && timerHandler != null) {
                resetCountdown();
            }
        }
    };
    /**
     * Called when the talk ends, either because countdown reached 0 or because ok_tv was tapped a
     * second time.
     */
    public static TalkEndCallback finishCallback;

    /**
     * With a null callback both buttons do nothing; otherwise they forward to onBackHome or
     * onRestart.
     */
    public static void showFinishGameDialog(Activity activity, FinishGameCallback callback) {
        g_2 dialog = new g_2(activity);
        dialog.b(R.layout.dialog_finish_game);
        dialog.b(false);
        dialog.a(false);
        dialog.a(ContextCompat.getColor(activity, R.color.color_000000_100));
        dialog.d(Gravity.CENTER);
        dialog.a(200L);
        dialog.a(new v.a() {
            @Override
            public Animator inAnim(View view) {
                return b0.e(view);
            }

            @Override
            public Animator outAnim(View view) {
                return b0.f(view);
            }
        });
        dialog.b(R.id.back_home_tv, new v.c_2() {
            @Override
            public void a(g_2 dialog, View v) {
                if (callback == null) return;
                callback.onBackHome();
            }
        });
        dialog.b(R.id.restart_tv, new v.c_2() {
            @Override
            public void a(g_2 dialog, View v) {
                if (callback == null) return;
                callback.onRestart();
            }
        });
        dialog.a(R.id.close_iv, new int[0]);
        dialog.b();
    }

    /**
     * index must lie within players. Tapping ok_tv marks that player with status 1 and refreshes
     * the adapter. Once no adapter entry still has status 0, it starts the night on the callback's
     * activity. callback must then be a GameFlow.IdsShownCallback, or the cast throws
     * ClassCastException.
     */
    public static void showPlayerIdDialog(Activity activity, PlayerNumberAdapter adapter, List<PlayerBean> players, int index, PlayerTarget callback) {
        g_2 dialog = new g_2(activity);
        dialog.b(R.layout.dialog_show_id);
        dialog.b(false);
        dialog.a(false);
        dialog.a(ContextCompat.getColor(activity, R.color.color_000000_100));
        dialog.d(Gravity.CENTER);
        dialog.a(200L);
        dialog.a(new v.a() {
            @Override
            public Animator inAnim(View view) {
                return b0.e(view);
            }

            @Override
            public Animator outAnim(View view) {
                return b0.f(view);
            }
        });
        dialog.a(new v.b() {
            @SuppressLint("SetTextI18n")
            @Override
            public void a(g_2 dialog) {
                TextView numberTextView = dialog.c(R.id.number_tv);
                TextView idTextView = dialog.c(R.id.id_tv);
                PlayerBean player = players.get(index);
                numberTextView.setText(player.getNumber() + "号");
                idTextView.setText(player.getId());
            }
        });
        dialog.b(R.id.ok_tv, new v.c_2() {
            @Override
            public void a(g_2 dialog, View v) {
                if (AdTracker.isFastClick()) return;
                players.get(index).setStatus(1);
                // Assigns players to adapter.data before notifyDataSetChanged, so the list
                // redraws with the new status.
                adapter.data = players;
                adapter.notifyDataSetChanged();
                // every player has seen their identity once no status is 0
                boolean allSelected = true;
                if (adapter.data != null) {
                    for (int i = 0; i < adapter.data.size(); i++) {
                        if (adapter.data.get(i).getStatus() == 0) {
                            allSelected = false;
                        }
                    }
                }
                // Example: with statuses 1, 1, 0, the tap for index 2 sets the last 0 to 1,
                // allSelected stays true and startNight runs; any further tap while all are 1 runs
                // it again.
                if (allSelected && callback != null) {
                    GameActivity.startNight(((GameFlow.IdsShownCallback) callback).outer.activity);
                }
            }
        });
        dialog.b();
    }

    /**
     * A null activity returns before any static field changes. Otherwise the callback, activity
     * and new g_2 replace the static ones that timerHandler and lifecycleCallback read later.
     */
    public static void showLastTalkDialog(Activity activity, PlayerBean player, TalkEndCallback callback) {
        if (activity == null) return;
        finishCallback = callback;
        currentActivity = activity;
        dialog = new g_2(currentActivity);
        dialog.b(R.layout.dialog_player_last_talk);
        dialog.b(false);
        dialog.a(false);
        dialog.a(ContextCompat.getColor(currentActivity, R.color.color_000000_100));
        dialog.d(Gravity.CENTER);
        dialog.a(200L);
        dialog.a(new v.a() {
            @Override
            public Animator inAnim(View view) {
                return b0.e(view);
            }

            @Override
            public Animator outAnim(View view) {
                return b0.f(view);
            }
        });

        dialog.a(new v.b() {
            @SuppressLint("SetTextI18n")
            @Override
            public void a(g_2 dialog) {
                // Registered here and unregistered in the v.d_2's b(...) below, so the destroy
                // check only applies between those two calls.
                currentActivity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallback);
                TextView numberTextView = dialog.c(R.id.number_tv);
                numberTextView.setText(player.getNumber() + "号玩家发表遗言");
                // Kept in static fields because timerHandler and the ok_tv handler update these
                // views after this method has returned.
                timeTextView = dialog.c(R.id.time_tv);
                okTextView = dialog.c(R.id.ok_tv);
            }
        });
        dialog.a(R.id.finish_game_tv, new v.c_2() {
            @Override
            public void a(g_2 dialog, View v) {
                // currentActivity must be a GameActivity; the cast on the next line throws
                // ClassCastException otherwise.
                if (AdTracker.isFastClick()) return;
                ((GameActivity) (currentActivity)).finishGame();
            }
        });
        dialog.a(R.id.ok_tv, new v.c_2() {
            @Override
            public void a(g_2 dialog, View v) {
                if (AdTracker.isFastClick()) return;
                // The first tap restyles ok_tv and starts the countdown. A second tap before it
                // runs out ends the talk the same way the final tick does, then runs dialog.a.a().
                if (!isTalking) {
                    okTextView.setBackgroundResource(R.mipmap.ic_talking_bg);
                    okTextView.setText("结束遗言");
                    startCountdown();
                } else {
                    resetCountdown();
                    if (finishCallback != null) {
                        finishCallback.onTalkEnd();
                    }
                    dialog.a.a();
                }
            }
        });
        // Only b(...) does work: it detaches lifecycleCallback from the Application.
        v.d_2 visibleListener = new v.d_2() {
            @Override
            public void a(g_2 dialog) {
            }

            @Override
            public void b(g_2 dialog) {
                currentActivity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallback);
            }
        };
        // The listener goes straight into list d of dialog.a.k, which is created first when it is
        // still null.
        w layerConfig = dialog.a.k;
        if (layerConfig.d == null) {
            layerConfig.d = new ArrayList<>(1);
        }
        layerConfig.d.add(visibleListener);
        dialog.b();
    }

    /**
     * Removing any pending 34 first keeps at most one tick queued, so repeated calls restart the
     * one-second wait instead of speeding up the count; countdown itself is not reset here.
     */
    public static void startCountdown() {
        Log.e("TAG", "sendHandlerMessage: ------->");
        timerHandler.removeMessages(34);
        isTalking = true;
        timerHandler.sendEmptyMessageDelayed(34, 1000L);
    }

    /**
     * Stops ticking and restores the starting state, so the next startCountdown counts down from
     * 60 again.
     */
    public static void resetCountdown() {
        isTalking = false;
        countdown = 60;
        timerHandler.removeMessages(34);
    }


    /**
     * Confirms a selected player. The title shows the kill message when isWolfKill is true and the
     * check message otherwise. On sure_tv, a kill only notifies a KillSelectionListener. A check
     * builds a second g_2 that reveals the player's id through PlayerIdBinder and
     * PlayerSelectListener, then notifies a VoteSelectionListener.
     */
    public static void showSureSelectedDialog(Activity activity, List<PlayerBean> players, int index, boolean isWolfKill, SelectionListener listener, SureCallback callback) {
        g_2 dialog = new g_2(activity);
        dialog.b(R.layout.dialog_sure_selected);
        dialog.b(false);
        dialog.a(false);
        dialog.a(ContextCompat.getColor(activity, R.color.color_000000_100));
        dialog.d(Gravity.CENTER);
        dialog.a(200L);
        dialog.a(new v.a() {

            @Override
            public Animator inAnim(View view) {
                return b0.e(view);
            }

            @Override
            public Animator outAnim(View view) {
                return b0.f(view);
            }
        });

        dialog.a(new v.b() {
            @SuppressLint("SetTextI18n")
            @Override
            public void a(g_2 dialog) {
                TextView titleTextView = dialog.c(R.id.sure_title_tv);
                String killedMessage = LogStringUtils.concatIntWrapped("狼人本轮杀掉", players.get(index).getNumber(), "号");
                String verificationMessage = LogStringUtils.concatIntWrapped("预言家查验", players.get(index).getNumber(), "号？");
                titleTextView.setText(isWolfKill ? killedMessage : verificationMessage);
            }
        });

        dialog.a(R.id.cancel_tv, new int[0]);
        dialog.b(R.id.sure_tv, new v.c_2() {
            @Override
            public void a(g_2 dialog, View v) {
                if (AdTracker.isFastClick()) {
                    return;
                }
                if (isWolfKill) {
                    // instanceof is false for null, so a null or non-kill listener makes this tap
                    // do nothing.
                    if (listener instanceof KillSelectionListener) {
                        ((KillSelectionListener) listener).onKill(index);
                    }
                } else {
                    PlayerBean player = players.get(index);
                    // This second g_2 hands its ok_tv to PlayerSelectListener, which requires
                    // callback to be a GameActivity.SeerCheckCallback.
                    g_2 idDialog = new g_2(activity);
                    idDialog.b(R.layout.dialog_show_id);
                    idDialog.b(false);
                    idDialog.a(false);
                    idDialog.a(ContextCompat.getColor(activity, R.color.color_000000_100));
                    idDialog.d(Gravity.CENTER);
                    idDialog.a(200L);
                    idDialog.a(new FadeDialogAnimator());
                    idDialog.a(new PlayerIdBinder(player));
                    idDialog.b(R.id.ok_tv, new PlayerSelectListener(callback, index));
                    idDialog.b();
                    // Notified only after the id reveal's g_2.b() call has been made.
                    if (listener instanceof VoteSelectionListener) {
                        ((VoteSelectionListener) listener).onVote(index);
                    }
                }
            }
        });
        dialog.b();
    }

    /**
     * callback must be a PlayerAssignment, since each use casts it; a null callback skips the
     * status change and checks and goes straight to dialog.a.a().
     */
    public static void showVoteDialog(Activity activity, PlayerBean player, VoteTarget callback) {
        g_2 dialog = new g_2(activity);
        dialog.b(R.layout.dialog_sure_selected);
        dialog.b(false);
        dialog.a(false);
        dialog.a(ContextCompat.getColor(activity, R.color.color_000000_100));
        dialog.d(Gravity.CENTER);
        dialog.a(200L);
        dialog.a(new v.a() {
            @Override
            public Animator inAnim(View view) {
                return b0.e(view);
            }

            @Override
            public Animator outAnim(View view) {
                return b0.f(view);
            }
        });

        dialog.a(new v.b() {
            @SuppressLint("SetTextI18n")
            @Override
            public void a(g_2 dialog) {
                TextView titleTextView = dialog.c(R.id.sure_title_tv);
                titleTextView.setText("投票出局" + player.getNumber() + "号");
            }
        });

        dialog.a(R.id.cancel_tv, new int[0]);
        dialog.a(R.id.sure_tv, new v.c_2() {
            @Override
            public void a(g_2 dialog, View v) {
                if (AdTracker.isFastClick()) return;
                if (callback != null) {
                    ((PlayerAssignment) callback).bean.setStatus(2);
                    // bean.getId() must not be null; a match with this id clears prophetAlive before
                    // the win checks run.
                    if (((PlayerAssignment) callback).bean.getId().equals("预言家")) {
                        ((PlayerAssignment) callback).callback.outer.activity.prophetAlive = false;
                    }
                    // The wolf check runs first, so its result wins if both checks would pass.
                    // Only when neither holds does the voted player get a last-words prompt, whose
                    // VoteStartCallback wraps the same PlayerAssignment.
                    if (GameActivity.isWolfWin(((PlayerAssignment) callback).callback.outer.activity)) {
                        GameActivity.showGameResult(((PlayerAssignment) callback).callback.outer.activity, "狼人胜利");
                    } else if (GameActivity.isVillagerWin(((PlayerAssignment) callback).callback.outer.activity)) {
                        GameActivity.showGameResult(((PlayerAssignment) callback).callback.outer.activity, "平民胜利");
                    } else {
                        showLastTalkDialog(((PlayerAssignment) callback).callback.outer.activity, ((PlayerAssignment) callback).bean, new VoteStartCallback((PlayerAssignment) callback));
                    }
                }
                // Runs whether or not callback was null, after any result or last-words call
                // above.
                dialog.a.a();
            }
        });
        dialog.b();
    }

    /**
     * Receives the two button choices of showFinishGameDialog.
     */
    public interface FinishGameCallback {
        void onBackHome();

        void onRestart();
    }

    public interface TalkEndCallback {
        void onTalkEnd();
    }


    /**
     * Declares no methods; showSureSelectedDialog tests it against KillSelectionListener and
     * VoteSelectionListener with instanceof.
     */
    public interface SelectionListener {
    }

    /**
     * Declares no methods; PlayerSelectListener casts it to GameActivity.SeerCheckCallback.
     */
    public interface SureCallback {
    }

    public interface KillSelectionListener extends SelectionListener {
        void onKill(int index);
    }

    public interface VoteSelectionListener extends SelectionListener {
        void onVote(int index);
    }

    /**
     * Declares no methods; showPlayerIdDialog casts it to GameFlow.IdsShownCallback.
     */
    public interface PlayerTarget {
    }

    /**
     * Declares no methods; showVoteDialog casts it to PlayerAssignment.
     */
    public interface VoteTarget {
    }
}
