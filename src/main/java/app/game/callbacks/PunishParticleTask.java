/*
 * Smashes the punish screen's tips layout into particles, but only when the tips container exists
 * and is visible and the activity has a particle smasher. It builds an animator for the smasher
 * and the tips view, registers it, and samples the animator's bitmap into a grid of particles. It
 * then starts a short shake, a shrink-and-fade of the view, and the animator's own animation.
 * Every step reads and writes the activity's views, so it belongs on the main thread.
 */
package app.game.callbacks;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import com.fadai.particlesmasher.ParticleSmasher;
import com.sytavik.m7s.ejvrc.activity.game.PunishActivity;

import java.util.Random;

public class PunishParticleTask implements Runnable {
    public final PunishActivity activity;
    public PunishParticleTask(PunishActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        //粉碎提示布局
        if (activity.cl_show_ad_over_tips != null && activity.cl_show_ad_over_tips.getVisibility() == View.VISIBLE && activity.particleSmasher != null) {
            ParticleSmasher smasher = activity.particleSmasher;
            f.g.a.c_2 smashAnimator = new f.g.a.c_2(smasher, activity.rl_tips);
            // The animator is added to the smasher's collection before any setup, so the smasher
            // holds it for the whole run.
            smasher.a.add(smashAnimator);
            // This value is set to 1 just before the switch below, so the switch always takes its
            // first branch and the other branches are never reached here.
            smashAnimator.a = 1;
            smashAnimator.l = 1.3F;
            smashAnimator.m = 6.0F;
            // The duration and start delay come from the animator's own values. The same delay is
            // reused below for the shake and for the view fade, so all of them line up.
            smashAnimator.b.setDuration(smashAnimator.j);
            smashAnimator.b.setStartDelay(smashAnimator.k);
            smashAnimator.b.addListener(new f.g.a.a(smashAnimator));
            Bitmap bitmap = smashAnimator.e;
            // Each particle covers a square of side 2n pixels. For example, a 100x60 bitmap with n
            // = 5 gives 10 columns and 6 rows. Pixels past the last whole cell are dropped, and a
            // bitmap narrower than 2n yields no particles.
            int columns = bitmap.getWidth() / (smashAnimator.n * 2);
            int rows = bitmap.getHeight() / (smashAnimator.n * 2);
            // One generator, seeded from the clock, is shared by every particle so that their
            // random values differ from one another.
            Random random = new Random(System.currentTimeMillis());
            smashAnimator.h = new f.g.a.e.d_2[rows][columns];
            //按粒子大小取样位图像素，生成粒子
            for (int row = 0; row < rows; row++) {
                for (int column = 0; column < columns; column++) {
                    int size = smashAnimator.n;
                    // The loop samples the centre of each cell. With n = 5, column 3 reads x =
                    // 3*10+5 = 35. The largest x is (columns-1)*2n+n, which is less than the
                    // width, so getPixel stays in bounds.
                    int x = column * size * 2 + size;
                    int y = row * size * 2 + size;
                    int color = bitmap.getPixel(x, y);
                    Rect rect = smashAnimator.f_3;
                    // Adding the rect's top-left corner moves the sample from bitmap coordinates
                    // into the rect's coordinate space. Only the branches after the first pass
                    // this point on.
                    Point point = new Point(rect.left + x, rect.top + y);
                    switch (smashAnimator.a) {
                        case 1:
                            smashAnimator.h[row][column] = new f.g.a.e.b(color, smashAnimator.n, smashAnimator.f_3, smashAnimator.i, random, smashAnimator.l, smashAnimator.m);
                            break;
                        case 2:
                            smashAnimator.h[row][column] = new f.g.a.e.a(point, color, smashAnimator.n, smashAnimator.f_3, smashAnimator.i, random, smashAnimator.l, smashAnimator.m);
                            break;
                        case 3:
                            smashAnimator.h[row][column] = new f.g.a.e.c_2(1, point, color, smashAnimator.n, smashAnimator.f_3, smashAnimator.i, random, smashAnimator.l, smashAnimator.m);
                            break;
                        case 4:
                            smashAnimator.h[row][column] = new f.g.a.e.c_2(2, point, color, smashAnimator.n, smashAnimator.f_3, smashAnimator.i, random, smashAnimator.l, smashAnimator.m);
                            break;
                        case 5:
                            smashAnimator.h[row][column] = new f.g.a.e.c_2(3, point, color, smashAnimator.n, smashAnimator.f_3, smashAnimator.i, random, smashAnimator.l, smashAnimator.m);
                            break;
                        case 6:
                            smashAnimator.h[row][column] = new f.g.a.e.c_2(4, point, color, smashAnimator.n, smashAnimator.f_3, smashAnimator.i, random, smashAnimator.l, smashAnimator.m);
                            break;
                        default:
                            break;
                    }
                }
            }
            // The particles were given only colours and points, not the bitmap, so the bitmap can
            // be recycled once sampling is done. The field is nulled so nothing later reads the
            // recycled bitmap.
            smashAnimator.e.recycle();
            smashAnimator.e = null;
            View targetView = smashAnimator.d;
            long startDelay = smashAnimator.k;
            ValueAnimator shakeAnimator = new ValueAnimator();
            // The shake runs 50 ms longer than the start delay and covers the whole wait. For
            // example, a 150 ms delay gives a 200 ms shake from 0 to 1.
            shakeAnimator.setDuration(50L + startDelay).setFloatValues(0.0F, 1.0F);
            shakeAnimator.addUpdateListener(new f.g.a.b(smashAnimator, targetView));
            shakeAnimator.start();
            // After the same delay, the original view shrinks to zero scale and fades out over 260
            // ms, so the particles appear in its place.
            targetView.animate().setDuration(260L).setStartDelay(startDelay).scaleX(0.0F).scaleY(0.0F).alpha(0.0F).start();
            smashAnimator.b.start();
            // invalidate() queues a redraw, so the first particle frame gets drawn.
            smashAnimator.c.invalidate();
        }
    }
}
