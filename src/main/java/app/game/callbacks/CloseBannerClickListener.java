/*
 * Handles clicks on the game screen. The finish text ends the game, and the banner close icon
 * hides the close icon, empties and hides the ad container, and then calls BFYAdMethod.onDestroy.
 */
package app.game.callbacks;

import android.view.View;

import com.bfy.adlibrary.BFYAdMethod;
import com.sytavik.m7s.ejvrc.R;
import com.sytavik.m7s.ejvrc.activity.game.GameActivity;
import com.sytavik.m7s.ejvrc.base.BaseActivity;

public class CloseBannerClickListener implements BaseActivity.OnViewClickListener {

    public final GameActivity activity;

    public CloseBannerClickListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When isFastClick reports true, the click is dropped before either id is checked.
        if (BaseActivity.isFastClick()) return;
        if (v.getId() == R.id.finish_game_tv) {
            activity.finishGame();
        }
        if (v.getId() == R.id.iv_close_banner_ad) {
            activity.mIvCloseBanner.setVisibility(View.GONE);
            activity.mAdContainer.removeAllViews();
            activity.mAdContainer.setVisibility(View.GONE);
            BFYAdMethod.onDestroy();
        }
    }
}
