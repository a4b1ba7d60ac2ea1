/*
 * Sizes the win screen's title, label rows and seer text from the measured background image, then
 * fills one or two rows with circular number labels for the winning wolves. All sizes are
 * fractions of bgWidth or bgHeight, so this must run after layout.
 */
package app.game.callbacks;

import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytavik.m7s.ejvrc.activity.game.GameSuccessActivity;

public class SuccessLayoutRunnable implements Runnable {

    public final GameSuccessActivity activity;

    public SuccessLayoutRunnable(GameSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 获取背景图的尺寸
        activity.bgWidth = activity.mBgIv.getMeasuredWidth();
        // Needs measured sizes, so it must run after layout.
        activity.bgHeight = activity.mBgIv.getMeasuredHeight();

        // 设置标题位置
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) activity.mWolfTitleTv.getLayoutParams();
        // Truncated by the int cast; for example, a bgHeight of 1000 gives a top margin of 128.
        params.topMargin = (int) (activity.bgHeight * 0.12868632F);
        activity.mWolfTitleTv.setLayoutParams(params);

        // 设置布局位置
        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) activity.mLLTop.getLayoutParams();
        // With the same bgHeight of 1000, the label row sits 61 pixels from its top anchor.
        params1.topMargin = (int) (activity.bgHeight * 0.061662197F);
        activity.mLLTop.setLayoutParams(params1);

        // 根据背景图尺寸调整子视图
        float scaleRatio = 0.23648648F;
        activity.layoutRatio = scaleRatio;

        // Also sets the width and height of each label. For example, a bgWidth of 1000 gives 236.
        activity.baseTextSize = (int) (activity.bgWidth * scaleRatio);
        activity.scaleFactor = 0.1f;

        // 调整mShowProphetTv的位置和字体大小
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) activity.mShowProphetTv.getLayoutParams();
        layoutParams.bottomMargin = (int) (activity.bgHeight * 0.1313673F);
        activity.mShowProphetTv.setLayoutParams(layoutParams);
        // setTextSize reads the value as sp: baseTextSize times 0.1, plus 2sp converted to whole
        // pixels. For example, 236 gives 23.6 + 6 at a scaled density of 3, which is 29.6.
        activity.mShowProphetTv.setTextSize(activity.baseTextSize * activity.scaleFactor + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 2, activity.getResources().getDisplayMetrics()));

        // 在顶部和底部的LinearLayout中添加对应数量的号码TextView
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(activity.baseTextSize, activity.baseTextSize);
        // Labels built with this shared object get an 8dp gap after them.
        params2.setMarginEnd(GameSuccessActivity.dpToPx(activity, 8));
        // Three or more wolves fill the top row with exactly three labels. The first two share the
        // 8dp-gap params, and the third gets fresh params with no gap.
        if (activity.wolfNum >= 3) {
            for (int i = 0; i < 3; i++) {
                if (i == 2) {
                    params2 = new LinearLayout.LayoutParams(activity.baseTextSize, activity.baseTextSize);
                    params2.setMarginEnd(0);
                }
                TextView textView = GameSuccessActivity.createCircleLabel(activity, activity.wolfList.get(i).getNumber() + "号");
                textView.setLayoutParams(params2);
                activity.mLLTop.addView(textView);
            }
            // Labels for wolves beyond the third go in the bottom row and start with gap-less
            // params.
            params2 = new LinearLayout.LayoutParams(activity.baseTextSize, activity.baseTextSize);
            for (int i = 0; i < activity.wolfNum - 3; i++) {
                // With exactly five wolves, both bottom labels share new 8dp-gap params. With four
                // or six, every bottom label has no gap.
                if (activity.wolfNum == 5 && i == 0) {
                    params2 = new LinearLayout.LayoutParams(activity.baseTextSize, activity.baseTextSize);
                    params2.setMarginEnd(GameSuccessActivity.dpToPx(activity, 8));
                }
                TextView textView = GameSuccessActivity.createCircleLabel(activity, activity.wolfList.get(i + 3).getNumber() + "号");
                textView.setLayoutParams(params2);
                activity.mLLBottom.addView(textView);
            }
        } else {
            // Fewer than three wolves use a single top row.
            params2 = new LinearLayout.LayoutParams(activity.baseTextSize, activity.baseTextSize);
            for (int i = 0; i < activity.wolfNum; i++) {
                // With two wolves, both labels share one 8dp-gap params object. One wolf gets no
                // gap, and zero wolves add nothing. wolfList must hold at least wolfNum entries.
                if (activity.wolfNum > 1 && i == 0) {
                    params2 = new LinearLayout.LayoutParams(activity.baseTextSize, activity.baseTextSize);
                    params2.setMarginEnd(GameSuccessActivity.dpToPx(activity, 8));
                }
                TextView textView = GameSuccessActivity.createCircleLabel(activity, activity.wolfList.get(i).getNumber() + "号");
                textView.setLayoutParams(params2);
                activity.mLLTop.addView(textView);
            }
        }
    }
}
