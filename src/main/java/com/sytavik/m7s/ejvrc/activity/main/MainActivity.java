/*
 * Runs the home screen. setupViews wires click listeners, checks for a pending VIP order and
 * prepares the message-bubble animations. For non-VIP users it also requests a pop-up ad and a
 * banner into mAdContainer. A stage from 0 to 2 shows one of three message cards, and 3 hides all
 * of them. checkMessageVisibility derives that stage from the stored "lastHideMsg" and "showMsg"
 * values and runs on every resume. onResume also shows an insert ad owed through the
 * "isShowInsertAd" flag, or drops the banner once the user is VIP.
 */
package com.sytavik.m7s.ejvrc.activity.main;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.BFYMethodListener;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.Enum.ShowActiveWindowType;
import com.bafenyi.zh.bafenyilib.util.Enum.ShowUpdateType;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.sytavik.m7s.ejvrc.R;
import com.sytavik.m7s.ejvrc.application.App;
import com.sytavik.m7s.ejvrc.base.BaseActivity;

import util.AdTracker;
import app.ui.main.listener.MainBannerAdCallback;
import app.ui.main.listener.MainClickListener;
import app.ui.main.listener.MainMessageClickListener;
import app.ui.main.listener.MainPayResultListener;
import app.ui.main.listener.MainPopAdCallback;
import app.ui.main.listener.MainVipPayListener;
import dialog.DialogHelper;
import com.blankj.utilcode.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import m.a.a.g_2;

public class MainActivity extends BaseActivity {

    @BindView(R.id.cl_vip)
    public ConstraintLayout clVip;

    @BindView(R.id.fl_container)
    public FrameLayout mAdContainer;

    @BindView(R.id.iv_close_banner_ad)
    public ImageView mIvCloseBanner;

    @BindView(R.id.red_point_view_act)
    public View mRedPointView;

    @BindView(R.id.cl_msg_first)
    public ConstraintLayout clMsgOne;

    @BindView(R.id.cl_msg_second)
    public ConstraintLayout clMsgTwo;

    @BindView(R.id.cl_msg_third)
    public ConstraintLayout clMsgThree;

    /**
     * Loaded from R.anim.alpha in setupViews; null until then.
     */
    public Animation fadeAnimation = null;
    /**
     * Bubble entry animation: scales from 0 to full size over 800 ms, pivoting at the view's
     * top-left corner.
     */
    public AnimationSet msgInAnimSet;
    /**
     * Bubble exit animation: fades from opaque to transparent over 200 ms.
     */
    public AnimationSet msgOutAnimSet;
    /**
     * Set once lastHideMsg matches today and never cleared in this activity, so every later
     * showMessageBubble call hides all cards.
     */
    public boolean hiddenToday = false;
    /**
     * True from the first back press until the timer resets it two seconds later.
     */
    public boolean exitPending = false;

    /**
     * Static helper that returns getTodayDate's eight-digit string.
     */
    public static String formatToday(final MainActivity mainActivity) {
        return mainActivity.getTodayDate();
    }

    /**
     * Static entry that lets other classes show a given bubble stage.
     */
    public static void setMsgStage(MainActivity activity, int stage) {
        activity.showMessageBubble(stage);
    }

    /**
     * Formats today as year.month.day and strips the dots to get yyyyMMdd. It keeps the first
     * eight characters, which is the whole string while the year has four digits.
     * checkMessageVisibility compares the result with the stored lastHideMsg.
     */
    public final String getTodayDate() {
        final String date = new SimpleDateFormat("yyyy.MM.dd").format(new Date()).replace(".", "");
        return date.substring(0, 8);
    }

    /**
     * Starts payment for the price in the remote "money" parameter, "6" if unset; the listener
     * gets this activity and the order.
     */
    public static void payForVip(final MainActivity activity, final g_2 order) {
        PayUtil.pay(activity, BFYConfig.getOtherParamsForKey("money", "6"), new MainVipPayListener(activity, order));
    }

    /**
     * Re-runs checkMessageVisibility, which hides the VIP card for VIP users.
     */
    public static void refreshVipState(final MainActivity activity) {
        activity.checkMessageVisibility();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void setupViews() {
        // Swipe-back is turned off on the home screen.
        setSwipeBackEnable(false);

        // The VIP row and the three bubble close buttons share one listener; settings, start and
        // banner close share another.
        setOnClickListeners(new int[] {
            R.id.rl_home_vip,
            R.id.ic_close_msg_one,
            R.id.ic_close_msg_two,
            R.id.ic_close_msg_three
        }, new MainMessageClickListener(this));

        setOnClickListeners(new int[] {
            R.id.iv_setting,
            R.id.start_game_tv,
            R.id.iv_close_banner_ad
        }, new MainClickListener(this));

        // Checks for an outstanding VIP order on start, using the same "money" price and default
        // as payForVip.
        PayUtil.checkOrderForHome(App.getInstance(), this, "YOUR_PAY_APP_ID", "YOUR_PAY_APP_SECRET", "wolfKill_vip", "狼人杀桌游助手_VIP", BFYConfig.getOtherParamsForKey("money", "6"), true, new MainPayResultListener(this));

        fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha);

        {
            // Built before showMessageBubble(0) below, which starts msgInAnimSet on the first
            // card.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f);

            this.msgInAnimSet = new AnimationSet(false);
            msgInAnimSet.addAnimation(scaleAnimation);
            msgInAnimSet.setDuration(800L);

            this.showMessageBubble(0);
        }

        {
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);

            this.msgOutAnimSet = new AnimationSet(false);
            this.msgOutAnimSet.addAnimation(alphaAnimation);
            msgOutAnimSet.setDuration(200L);
        }

        // VIP users skip both ads. The pop ad also receives the remote "PopAd" switch, which is
        // "off" by default.
        if (!AdTracker.isVip()) {
            BFYAdMethod.showHomePopAd(
                this,
                BFYConfig.getAdServer(),
                BFYConfig.getOtherParamsForKey("adJson", ""),
                false,
                BFYConfig.getOtherParamsForKey("PopAd", "off"),
                new MainPopAdCallback(this)
            );
        }


        if (!AdTracker.isVip()) {
            // The container is shown before the banner loads; onResume empties and hides it again
            // once the user is VIP.
            mAdContainer.setVisibility(View.VISIBLE);
            BFYAdMethod.showBannerAd(
                this,
                true,
                BFYConfig.getAdServer(),
                BFYConfig.getOtherParamsForKey("adJson", ""),
                mAdContainer,
                new MainBannerAdCallback(this)
            );
        }
    }

    /**
     * For VIP users it hides clVip and returns, leaving the bubbles untouched. A lastHideMsg equal
     * to today hides every bubble for the rest of this activity. Otherwise showMsg "2" gives stage
     * 1 and "3" gives stage 2. An empty showMsg, "-1" or any other value returns without changing
     * what is shown.
     */
    public final void checkMessageVisibility() {
        if (AdTracker.isVip()) {
            clVip.setVisibility(View.INVISIBLE);
            return;
        }

        final String lastHideMsg = PreferenceUtil.getString("lastHideMsg", "");
        final boolean empty = lastHideMsg.equals("");
        int stage;

        if (!empty && lastHideMsg.equals(this.getTodayDate())) {
            stage = 3;
            this.hiddenToday = true;
        } else {
            String showMsg = PreferenceUtil.getString("showMsg", "");
            if (!showMsg.equals("") && !showMsg.equals("-1")) {
                if (showMsg.equals("2")) stage = 1;
                else {
                    if (!showMsg.equals("3")) return;
                    stage = 2;
                }
            } else return;
        }

        this.showMessageBubble(stage);
    }

    /**
     * hiddenToday overrides any requested stage with 3. Stages 0 to 2 make exactly one card
     * visible and animate it in. A value outside 0 to 3 leaves all three cards invisible and
     * starts no animation.
     */
    public final void showMessageBubble(int stage) {
        ConstraintLayout view= null;
        if (this.hiddenToday) {
            stage = 3;
        }
        if (stage == 3) {
            this.clMsgOne.setVisibility(View.INVISIBLE);
            this.clMsgTwo.setVisibility(View.INVISIBLE);
            this.clMsgThree.setVisibility(View.INVISIBLE);
            return;
        }

        this.clMsgOne.setVisibility( (stage == 0) ? View.VISIBLE : View.INVISIBLE );
        this.clMsgTwo.setVisibility( (stage == 1) ? View.VISIBLE : View.INVISIBLE );
        this.clMsgThree.setVisibility( (stage == 2) ? View.VISIBLE : View.INVISIBLE );

        // The first visible card of the three gets the entry animation; for stage 1 that is
        // clMsgTwo.
        if (this.clMsgOne.getVisibility() == View.VISIBLE) {
            view = this.clMsgOne;
        }
        else if (this.clMsgTwo.getVisibility() == View.VISIBLE) {
            view = this.clMsgTwo;
        }
        else if (this.clMsgThree.getVisibility() == View.VISIBLE) {
            view = this.clMsgThree;
        }

        if (view != null) {
            view.startAnimation(this.msgInAnimSet);
        }
    }

    @Override
    public void initAnylayerShow() {
        // Of the score-or-share prompt's results, only the share result opens a dialog here.
        BFYMethod.showScoreOrShare(this, null, new BFYMethodListener.GetActiveWindowResult() {
            @Override
            public void onResult(ShowActiveWindowType type) {
                if (type == ShowActiveWindowType.ShowActiveWindowTypeShare) {
                    DialogHelper.showShareDialog(MainActivity.this);
                }
            }
        });

        BFYMethod.getUpdateType(true, false, new BFYMethodListener.GetUpdateResult() {
             @Override
            public void onResult(final ShowUpdateType showUpdateType) {
                 // No dialog when no update is offered; the boolean tells the dialog whether the
                 // update is forced.
                 if (showUpdateType != ShowUpdateType.ShowUpdateTypeNone) {
                     DialogHelper.showUpdateDialog(MainActivity.this, showUpdateType == ShowUpdateType.ShowUpdateTypeForceUpdate);
                 }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A second press within two seconds exits the app
        if (!this.exitPending) {
            ToastUtils.showShort("再按一次退出");
            this.exitPending = true;
            // The timer thread clears the flag after two seconds and then ends; a new timer is
            // created only when the flag was clear.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    MainActivity.this.exitPending = false;
                    timer.cancel();
                }
            }, 2000L);
            return;
        }
        // A second press inside the window finishes the activity, then ends the whole process with
        // System.exit.
        this.finish();
        System.exit(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the ad library release its resources along with the home screen.
        BFYAdMethod.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the privacy-policy red dot each time the screen returns.
        App.updatePrivacyPolicyVisibility(mRedPointView);
        this.checkMessageVisibility();
        if (!AdTracker.isVip()) {
            // GameSuccessActivity.onPause sets this flag. Showing the ad is left to AdTracker, and
            // this method does not reset the flag.
            if (PreferenceUtil.getBoolean("isShowInsertAd", false)) {
                AdTracker.showInsertAd(this);
            }
        } else if (this.mAdContainer.getChildCount() > 0) {
            this.mAdContainer.removeAllViews();
            this.mAdContainer.setVisibility(View.GONE);
        }
    }
}
