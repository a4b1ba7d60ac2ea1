/*
 * Prepares a game. The number selector holds the player count, listeners from app.game.callbacks
 * react to its changes and bounds, and refreshCounts writes the wolf, prophet and villager counts
 * into the three text views. startGame then deals those roles at random into a PlayerBean list for
 * GameActivity. The chosen count is saved, so a restart from GameActivity opens with it.
 */
package com.sytavik.m7s.ejvrc.activity.game;

import android.widget.TextView;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.sytavik.m7s.ejvrc.R;
import com.sytavik.m7s.ejvrc.base.BaseActivity;
import com.sytavik.m7s.ejvrc.bean.PlayerBean;
import com.sytavik.m7s.ejvrc.view.NumberSelectorView;

import app.game.callbacks.GameSetClickListener;
import app.game.callbacks.GameSetRewardAdListener;
import app.game.callbacks.GameSetUnderMinListener;
import app.game.callbacks.GameSetNumberChangeListener;
import app.game.callbacks.GameSetOverMaxListener;
import app.game.callbacks.GameSetEmptyValueListener;
import dialog.ActivityRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Game setup: the player count (6..15) decides how many wolves, prophets and villagers are dealt.
 */
public class GameSetActivity extends BaseActivity {

    @BindView(R.id.number_selector_view)
    public NumberSelectorView mNumberSelector;

    @BindView(R.id.wolf_num_tv)
    public TextView mWolfNumTv;

    @BindView(R.id.prophet_num_tv)
    public TextView mProphetNumTv;

    @BindView(R.id.villager_num_tv)
    public TextView mVillagerNumTv;

    public int playerCount;
    // 狼人数量
    public int wolfCount;
    // 预言家数量
    public int prophetCount = 1;
    // 平民数量
    public int villagerCount;
    public int rewardErrorCount;

    /**
     * Call this after any count changes; the texts do not update on their own.
     */
    public static void refreshCounts(GameSetActivity activity) {
        activity.mWolfNumTv.setText("狼人：" + activity.wolfCount + "人");
        activity.mProphetNumTv.setText("预言家：" + activity.prophetCount + "人");
        activity.mVillagerNumTv.setText("平民：" + activity.villagerCount + "人");
    }

    public static void showRewardAd(GameSetActivity activity) {
        BFYAdMethod.showRewardVideoAd(activity, false, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new GameSetRewardAdListener(activity));
    }

    /**
     * Deals the roles at random to seats 1..playerCount and opens the game.
     */
    public static void startGame(GameSetActivity activity) {
        List<String> roles = new ArrayList<>();
        // Roles are laid out in blocks before shuffling: with 6 players, 2 wolves and 1 prophet, i
        // 0..1 are wolves, i 2 is the prophet and i 3..5 are villagers.
        for (int i = 0; i < activity.playerCount; i++) {
            if (i < activity.wolfCount) {
                roles.add("狼人");
            } else if (i < activity.wolfCount + activity.prophetCount) {
                roles.add("预言家");
            } else {
                roles.add("平民");
            }
        }
        // Shuffling the roles, not the seats, decides who gets which role; seats stay
        // 1..playerCount in list order.
        Collections.shuffle(roles);
        ArrayList<PlayerBean> list = new ArrayList<>();
        for (int i = 0; i < roles.size(); i++) {
            PlayerBean bean = new PlayerBean();
            bean.setNumber(i + 1);
            bean.setId(roles.get(i));
            // Status 0 starts every player alive; GameActivity marks deaths with 2.
            bean.setStatus(0);
            list.add(bean);
        }
        // A restart begins with this count.
        PreferenceUtil.put("playerCount", activity.playerCount);
        ActivityRouter.getInstance().putExtra("playerList", list).startActivity(activity, GameActivity.class);
        // Setup closes so that back from the game does not return here; a restart opens it anew.
        activity.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_set;
    }

    @Override
    public void setupViews() {
        // The listeners are set before the first setCurrentNumber, so that call already reaches
        // them.
        mNumberSelector.setOnNumberChangeListener(new GameSetNumberChangeListener(this));
        mNumberSelector.setOnValueIsEmptyListener(new GameSetEmptyValueListener(this));
        mNumberSelector.setOnNumberOverMaxCallBack(new GameSetOverMaxListener(this));
        mNumberSelector.setOnNumberUnderMinCallBack(new GameSetUnderMinListener(this));
        // Setting the number runs the change listener, which fills the counts.
        boolean isRestart = getIntent().getBooleanExtra("isRestart", false);
        // A restart with no saved count also falls back to 6.
        mNumberSelector.setCurrentNumber(isRestart ? PreferenceUtil.getInt("playerCount", 6) : 6);

        // One listener object handles both start and back.
        setOnClickListeners(new int[]{R.id.start_game_tv, R.id.back_iv}, new GameSetClickListener(this));
    }
}
