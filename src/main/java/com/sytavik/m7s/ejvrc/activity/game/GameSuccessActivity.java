/*
 * Shows the end-of-game result screen. setupViews reads the result text, wolf list, player list
 * and prophet seat from the launching intent. It posts a layout task to the background image only
 * when a wolf list arrived. The click listener, the reward-ad listener and the layout task receive
 * this activity and work on its public fields. openPunishList turns the stored result into the
 * losing side's players and hands them to PunishActivity. When a non-VIP user pauses this screen,
 * it sets a preference flag that MainActivity.onResume reads to show an insert ad.
 */
package com.sytavik.m7s.ejvrc.activity.game;

import android.os.Bundle;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.sytavik.m7s.ejvrc.R;
import com.sytavik.m7s.ejvrc.base.BaseActivity;
import com.sytavik.m7s.ejvrc.bean.PlayerBean;

import util.AdTracker;
import app.game.callbacks.GameSuccessClickListener;
import app.game.callbacks.GameSuccessRewardAdListener;
import app.game.callbacks.SuccessLayoutRunnable;
import app.game.callbacks.SuccessRestartCallback;
import dialog.ActivityRouter;
import dialog.GameDialogs;

import java.util.ArrayList;
import java.util.List;

public class GameSuccessActivity extends BaseActivity {

    @BindView(R.id.show_id_tv)
    public TextView mShowSuccessIdTv;
    @BindView(R.id.punish_icon_iv)
    public ImageView mPunishIcon;

    @BindView(R.id.bg_iv)
    public ImageView mBgIv;

    @BindView(R.id.wolf_title_tv)
    public TextView mWolfTitleTv;

    @BindView(R.id.ll_top)
    public LinearLayout mLLTop;

    @BindView(R.id.ll_bottom)
    public LinearLayout mLLBottom;

    @BindView(R.id.show_prophet_tv)
    public TextView mShowProphetTv;

    // 游戏结束时，玩家中的狼人数量
    public int wolfNum = 0;
    public List<PlayerBean> allPlayerList;
    public List<PlayerBean> wolfList;
    public float scaleFactor;
    public String gameResult;
    public int baseTextSize;
    public int rewardErrorCount;
    public int bgHeight;
    public int bgWidth;
    public float layoutRatio;

    public GameSuccessActivity() {
        this.rewardErrorCount = 0;
        this.bgHeight = 0;
        this.bgWidth = 0;
    }

    /**
     * Opens the same finish-game dialog as the back button, with a restart callback bound to this
     * activity.
     */
    public static void showInsertAd(final GameSuccessActivity activity) {
        GameDialogs.showFinishGameDialog(activity, new SuccessRestartCallback(activity));
    }

    /**
     * The cast truncates: 10 dp at density 2.75 gives 27.5, returned as 27.
     */
    public static int dpToPx(final GameSuccessActivity activity, final int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());
    }

    /**
     * Builds a white, centred circular label in the custom font. Its size in sp is scaleFactor
     * times baseTextSize: 1.5 times 20 gives 30. Both fields must be set first, or the text is
     * sized 0.
     */
    public static TextView createCircleLabel(final GameSuccessActivity activity, final String text) {
        final TextView textView = new TextView(activity);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(activity.scaleFactor * activity.baseTextSize);
        textView.setText(text);
        textView.setTypeface(ResourcesCompat.getFont(activity, R.font.youshebiaotihei));
        textView.setIncludeFontPadding(false);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.shape_circle_bg);
        return textView;
    }

    /**
     * The winner is "平民" unless gameResult is exactly "狼人胜利". A "平民" win punishes each player
     * whose id is "狼人"; any other result punishes every other player. With six players, two of
     * them "狼人", that gives two or four entries. The list goes to PunishActivity under
     * "punishList" and this screen finishes, so going back does not return here.
     */
    public static void openPunishList(final GameSuccessActivity activity) {
        String winner = "平民";
        final ArrayList<PlayerBean> punishList = new ArrayList<PlayerBean>();
        if (activity.gameResult.equals("狼人胜利")) {
            winner = "狼人";
        }
        // Collect the players of the losing side for punishment
        for (int i = 0; i < activity.allPlayerList.size(); ++i) {
            final PlayerBean playerBean = activity.allPlayerList.get(i);
            final String id = playerBean.getId();
            boolean punished;
            if (winner.equals("平民")) {
                punished = id.equals("狼人");
            } else {
                punished = !id.equals("狼人");
            }
            if (punished) {
                punishList.add(playerBean);
            }
        }
        ActivityRouter.getInstance().putExtra("punishList", punishList).startActivity(activity, PunishActivity.class);
        activity.finish();
    }

    public static void showRewardAd(final GameSuccessActivity activity) {
        BFYAdMethod.showRewardVideoAd(activity, false, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new GameSuccessRewardAdListener(activity));
    }

    /**
     * Sets the same pending insert-ad flag as onPause, and is skipped for VIP users.
     */
    public static void markInsertAdPending(final GameSuccessActivity activity) {
        if (!AdTracker.isVip()) {
            PreferenceUtil.put("isShowInsertAd", true);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not finish directly; the dialog and its restart callback decide what happens.
        GameDialogs.showFinishGameDialog(this, new SuccessRestartCallback(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks an insert ad as owed; MainActivity.onResume shows it when it finds this flag true.
        if (!AdTracker.isVip()) {
            PreferenceUtil.put("isShowInsertAd", true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_success;
    }

    @Override
    public void setupViews() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // All reads share one try, so an exception stops the later reads and leaves those
            // fields at their defaults; the stack trace is only printed.
            try {
                this.gameResult = extras.getString("id");
                mShowSuccessIdTv.setText(gameResult);

                this.wolfNum = extras.getInt("wolfNum");
                this.wolfList = extras.getParcelableArrayList("wolfList");
                this.allPlayerList = extras.getParcelableArrayList("allPlayerList");
                // Bundle.getInt returns 0 for a missing key, so a missing prophet seat shows as 0.
                mShowProphetTv.setText("本局预言家：" + extras.getInt("prophetPosition") + "号");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The layout task goes into the background view's queue, so it runs after setupViews
        // returns; without a wolf list nothing is laid out.
        if (this.wolfList != null) {
            mBgIv.post(new SuccessLayoutRunnable(this));
        }

        // Both ids share one click listener instance.
        setOnClickListeners(new int[]{R.id.finish_game_tv, R.id.punish_ll}, new GameSuccessClickListener(this));

        // VIP users don't see the punish icon, and GONE also frees its space.
        mPunishIcon.setVisibility(AdTracker.isVip() ? View.GONE : View.VISIBLE);
    }
}
