// Stand-in for the ParticleSmasher library's particle (outside library, not available here): a
// plain stand-in written from the app's calls; particles are only data here.
package f.g.a.e;

import android.graphics.Rect;

import java.util.Random;

public abstract class d_2 {
    public final int color;
    public final int size;
    public final Rect bound;
    public final float end;
    public final float horizontal;
    public final float vertical;
    /** Where the particle starts. */
    public float x;
    public float y;

    protected d_2(int color, int size, Rect bound, float end, Random random, float horizontal, float vertical) {
        this.color = color;
        this.size = size;
        this.bound = bound;
        this.end = end;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
