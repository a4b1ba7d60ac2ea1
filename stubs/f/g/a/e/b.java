// Stand-in for the ParticleSmasher library's scattered particle (outside library, not available
// here): a plain stand-in written from the app's calls.
package f.g.a.e;

import android.graphics.Rect;

import java.util.Random;

/** Starts at a random place inside the bound. */
public class b extends d_2 {
    public b(int color, int size, Rect bound, float end, Random random, float horizontal, float vertical) {
        super(color, size, bound, end, random, horizontal, vertical);
        x = bound.left + random.nextFloat() * bound.width();
        y = bound.top + random.nextFloat() * bound.height();
    }
}
