/*
 * Resets the punishment tips animation. It restores the tips view's scale, offset and alpha when a
 * particle smasher exists, then hides the over-tips layer.
 */
package app.game.callbacks;

import android.view.View;

import com.sytavik.m7s.ejvrc.activity.game.PunishActivity;

public class PunishAnimRunnable implements Runnable {

    public final PunishActivity activity;

    public PunishAnimRunnable(PunishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The restore runs only when particleSmasher is set; otherwise rl_tips keeps its current
        // transform.
        if (activity.particleSmasher != null) {
            // 恢复提示视图的缩放、位移和透明度
            activity.rl_tips.animate().setDuration(100L).setStartDelay(0L).scaleX(1.0F).scaleY(1.0F)
                    .translationX(0.0F).translationY(0.0F).alpha(1.0F).start();
        }
        // When the over-tips view exists, it is hidden and any animation left on rl_tips is
        // cleared.
        if (activity.cl_show_ad_over_tips != null) {
            activity.cl_show_ad_over_tips.setVisibility(View.INVISIBLE);
            activity.rl_tips.clearAnimation();
        }
    }
}
