/*
 * Drives the wolves' kill choice. A tap opens a kill confirmation. On confirm, the victim is
 * recorded and the win conditions are tested. If the game goes on, control passes to the seer
 * check, or to step 17 when the seer is dead.
 */
package app.game.callbacks;

import app.game.adapter.ProphetGameAdapter;
import callback.IndexCallback;
import dialog.GameDialogs;
import com.sytavik.m7s.ejvrc.activity.game.GameActivity;
import com.sytavik.m7s.ejvrc.base.BaseActivity;
import com.sytavik.m7s.ejvrc.bean.PlayerBean;

/**
 * 这个类用于恶狼是点击玩家杀人事件的监听
 */
public class PlayerSelectListener implements IndexCallback {

    public final GameActivity activity;

    public PlayerSelectListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexSelected(int index) {
        // When isFastClick reports true, the tap is dropped before the player is read.
        if (BaseActivity.isFastClick()) return;
        PlayerBean bean = activity.playerList.get(index);
        // Status 2 is what onKill gives the victim, so a player with that status cannot be picked
        // again.
        if (bean.getStatus() == 2) {
            return;
        }
        // The true flag and null seer callback choose the kill form of the dialog. The vote path
        // passes false and a callback.
        GameDialogs.showSureSelectedDialog(activity, activity.playerList, index, true,
                new GameDialogs.KillSelectionListener() {
                    @Override
                    public void onKill(final int position) {
                        activity.killedIndex = position;
                        // Matches the role name exactly. Killing the seer turns off every later
                        // check.
                        if (activity.playerList.get(position).getId().equals("预言家")) {
                            //如果狼人向预言家开枪，则代表预言家已经死了，不预言任何查验了 令其为false
                            activity.prophetAlive = false;
                        }
                        int status = activity.playerList.get(activity.killedIndex).getStatus();
                        activity.playerList.get(activity.killedIndex).setStatus(2);
                        if (GameActivity.isWolfWin(activity)) {
                            GameActivity.showGameResult(activity, "狼人胜利");
                            // Only a wolf win finishes the activity here; the villager win branch
                            // only shows the result.
                            activity.finish();
                        } else if (GameActivity.isVillagerWin(activity)) {
                            GameActivity.showGameResult(activity, "平民胜利");
                        } else {
                            activity.playerList.get(activity.killedIndex).setStatus(status);
                            if (!activity.prophetAlive) {
                                // With the seer dead, the game jumps straight to step 17 and the
                                // check is skipped.
                                GameActivity.goToStep(activity, 17);
                            } else {
                                activity.mGameTitleTv.setText("预言家请查验");
                                // The seer adapter is built once and reused, but each kill gives
                                // it a new PlayerVoteListener for the check taps.
                                if (activity.prophetAdapter == null) {
                                    activity.prophetAdapter = new ProphetGameAdapter(activity.playerList);
                                }
                                activity.mGameRecyclerView.setAdapter(activity.prophetAdapter);
                                activity.prophetAdapter.listener = new PlayerVoteListener(activity);
                            }
                        }
                    }
                }, null);
    }
}
