/*
 * When the main-screen banner ad shows, reveals the close button and pins the ad container's
 * height.
 */
package app.ui.main.listener;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bfy.adlibrary.impl.BannerAdCallback;
import com.sytavik.m7s.ejvrc.activity.main.MainActivity;

public class MainBannerAdCallback implements BannerAdCallback {
    public final MainActivity activity;
    public MainBannerAdCallback(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onHide() {

    }

    @Override
    public void onShow() {
        activity.mIvCloseBanner.setVisibility(View.VISIBLE);
        // Posting defers the work until after layout, when the measured height includes the
        // banner. Writing that height back as a fixed layout height keeps the container at that
        // size afterwards.
        activity.mAdContainer.post(() -> {
            int adContainerHeight = activity.mAdContainer.getMeasuredHeight();
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) activity.mAdContainer.getLayoutParams();
            layoutParams.height = adContainerHeight;
            activity.mAdContainer.setLayoutParams(layoutParams);
        });
    }
}
