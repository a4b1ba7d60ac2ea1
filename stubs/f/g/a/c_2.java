// Stand-in for the ParticleSmasher library's smash animator (outside library, not available here):
// a plain stand-in written from the app's calls; it holds what the app's particle task reads.
package f.g.a;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import com.fadai.particlesmasher.ParticleSmasher;

import f.g.a.e.d_2;

public class c_2 {
    /** Kind of particles (1 to 6). */
    public int a = 1;
    /** Drives the particles from 0 to 1. */
    public final ValueAnimator b = new ValueAnimator();
    public final ParticleSmasher c;
    /** The view being smashed. */
    public final View d;
    /** A picture of the view, taken when this animator is made. */
    public Bitmap e;
    /** The view's place on the screen. */
    public final Rect f_3 = new Rect();
    public d_2[][] h;
    /** End value of the particles' progress. */
    public float i = 1.0F;
    /** Duration, ms. */
    public long j = 1500L;
    /** Start delay, ms. */
    public long k = 150L;
    /** Horizontal and vertical spread of the particles. */
    public float l = 1.0F;
    public float m = 1.0F;
    /** Particle size in px (each particle samples a 2n by 2n cell). */
    public int n = 5;

    public c_2(ParticleSmasher smasher, View view) {
        this.c = smasher;
        this.d = view;
        b.setFloatValues(0.0F, 1.0F);
        e = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(e));
        view.getGlobalVisibleRect(f_3);
    }
}
