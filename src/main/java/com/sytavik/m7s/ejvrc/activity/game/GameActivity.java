/*
 * Runs one game over the PlayerBean list received from the setup screen. setupViews shows the
 * numbered grid for dealing, startNight swaps in the wolves' adapter, and enterDay then
 * goToStep(17) kill the night's target and show the day break. isWolfWin and isVillagerWin count
 * living players, those whose status is not 2, and showGameResult passes the outcome, the wolves
 * and the prophet's seat to GameSuccessActivity. The static helpers take the activity as a
 * parameter and share its fields, so they rely on playerList having been filled by setupViews.
 */
package com.sytavik.m7s.ejvrc.activity.game;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.sytavik.m7s.ejvrc.R;
import com.sytavik.m7s.ejvrc.base.BaseActivity;
import com.sytavik.m7s.ejvrc.bean.PlayerBean;

import app.game.adapter.GameAdapterWithListener;
import app.game.adapter.PlayerNumberAdapter;
import app.game.adapter.ProphetGameAdapter;
import app.game.adapter.WolfGameAdapter;
import app.game.callbacks.BannerShowCallback;
import app.game.callbacks.CloseBannerClickListener;
import app.game.callbacks.NightHideRunnable;
import app.game.callbacks.PlayerClickListener;
import app.game.callbacks.PlayerSelectListener;
import dialog.ActivityRouter;
import dialog.GameDialogs;
import util.AdTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * The game: dealing (each player sees their identity once), then nights (wolves kill, the prophet
 * checks), day breaks, last words and votes until one side wins.
 */
public class GameActivity extends BaseActivity {

    @BindView(R.id.game_rv)
    public RecyclerView mGameRecyclerView;

    @BindView(R.id.game_title_tv)
    public TextView mGameTitleTv;

    @BindView(R.id.night_cl)
    public View mNightCl;

    @BindView(R.id.iv_close_banner_ad)
    public ImageView mIvCloseBanner;

    @BindView(R.id.fl_container)
    public FrameLayout mAdContainer;

    /**
     * startGame builds this list with seat i+1 at index i, and entries are changed in place
     * (status, checked) during the game.
     */
    public List<PlayerBean> playerList;
    public PlayerNumberAdapter numberAdapter;
    public WolfGameAdapter wolfAdapter;
    public ProphetGameAdapter prophetAdapter;
    public GameAdapterWithListener voteAdapter;
    public SeerCheckCallback seerCheckCallback;
    // 狼人本轮杀掉的玩家
    public int killedIndex;
    public boolean prophetAlive = true;

    /**
     * Begins a night: the wolves choose whom to kill.
     */
    public static void startNight(GameActivity activity) {
        activity.mGameTitleTv.setText("天黑请闭眼，狼人请杀人");
        // The adapter is built on the first night and reused on later nights, so its select
        // listener is attached only once.
        if (activity.wolfAdapter == null) {
            activity.wolfAdapter = new WolfGameAdapter(activity.playerList);
            activity.wolfAdapter.listener = new PlayerSelectListener(activity);
        }
        activity.mGameRecyclerView.setAdapter(activity.wolfAdapter);
    }

    // living: status != 2
    public static boolean isWolfWin(GameActivity activity) {
        // A tie counts for the wolves: two living wolves against two living others gives 2 >= 2,
        // which returns true.
        int wolves = 0;
        int others = 0;
        for (PlayerBean player : activity.playerList) {
            if (player.getStatus() == 2) continue;
            if (player.getId().equals("狼人")) {
                wolves++;
            } else {
                others++;
            }
        }
        return wolves >= others;
    }

    public static boolean isVillagerWin(GameActivity activity) {
        // Returns true once no living wolf is left, and also when the list is empty.
        for (PlayerBean player : activity.playerList) {
            if (player.getStatus() != 2 && player.getId().equals("狼人")) {
                return false;
            }
        }
        return true;
    }

    public static void showGameResult(GameActivity activity, String result) {
        ArrayList<PlayerBean> wolfList = new ArrayList<>();
        // Stays 0 when no player holds the prophet role; if several hold it, the last one's seat
        // is kept.
        int prophetPosition = 0;
        for (PlayerBean player : activity.playerList) {
            if (player.getId().equals("狼人")) {
                wolfList.add(player);
            } else if (player.getId().equals("预言家")) {
                prophetPosition = player.getNumber();
            }
        }
        Intent intent = new Intent(activity, GameSuccessActivity.class);
        intent.putExtra("id", result);
        intent.putExtra("wolfNum", wolfList.size());
        intent.putParcelableArrayListExtra("wolfList", wolfList);
        // The list is copied into an ArrayList because the extra takes an ArrayList, while the
        // field is a plain List.
        intent.putParcelableArrayListExtra("allPlayerList", new ArrayList<>(activity.playerList));
        intent.putExtra("prophetPosition", prophetPosition);
        activity.startActivity(intent);
        // The activity finishes so that back from the result screen does not return to a game that
        // is over.
        activity.finish();
    }

    /**
     * 17: day break. The night's target dies, the day-break view shows, and NightHideRunnable
     * later opens that player's last words.
     */
    public static void goToStep(GameActivity activity, int step) {
        // Only step 17 is handled; any other step does nothing.
        if (step == 17) {
            // Status 2 marks the player dead, and both win checks then treat them as not living.
            activity.playerList.get(activity.killedIndex).setStatus(2);
            activity.mGameTitleTv.setText("天亮了");
            activity.mNightCl.setVisibility(View.VISIBLE);
            activity.mNightCl.setEnabled(true);
            // After 2000 ms, NightHideRunnable runs on the UI thread.
            activity.mNightCl.postDelayed(new NightHideRunnable(activity), 2000L);
        }
    }

    /**
     * The prophet has checked the player at index.
     */
    public static void enterDay(GameActivity activity, int index) {
        // The check is recorded on the player before the day break runs.
        activity.playerList.get(index).setChecked(true);
        goToStep(activity, 17);
    }

    public void finishGame() {
        GameDialogs.showFinishGameDialog(this, new GameDialogs.FinishGameCallback() {
            @Override
            public void onBackHome() {
                finish();
            }

            @Override
            public void onRestart() {
                // isRestart makes GameSetActivity open with the saved player count instead of 6.
                ActivityRouter.getInstance().putBoolean("isRestart", true).startActivity(GameActivity.this, GameSetActivity.class);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back never leaves at once; it asks first through the finish dialog.
        finishGame();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game;
    }

    @Override
    public void setupViews() {
        // GameSetActivity.startGame puts this list through ActivityRouter under the same key.
        playerList = getIntent().getParcelableArrayListExtra("playerList");
        mGameTitleTv.setText("请依次点击号码查看身份");
        numberAdapter = new PlayerNumberAdapter(playerList);
        numberAdapter.listener = new PlayerClickListener(this);
        // Four columns: six players fill one row of four and one row of two.
        mGameRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mGameRecyclerView.setAdapter(numberAdapter);
        seerCheckCallback = new SeerCheckCallback();

        // One listener object serves both the finish button and the banner close icon.
        setOnClickListeners(new int[]{R.id.finish_game_tv, R.id.iv_close_banner_ad}, new CloseBannerClickListener(this));

        // VIP users get no banner; for others the container is made visible before the ad is
        // requested.
        if (!AdTracker.isVip()) {
            mAdContainer.setVisibility(View.VISIBLE);
            BFYAdMethod.showBannerAd(this, true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), mAdContainer, new BannerShowCallback(this));
        }
    }

    /**
     * Handed to the prophet's check dialog; its ok enters the day.
     */
    public class SeerCheckCallback implements GameDialogs.SureCallback {
        public final GameActivity outer = GameActivity.this;
    }
}
