// Stand-in for the ParticleSmasher library's exploding particle (outside library, not available
// here): a plain stand-in written from the app's calls.
package f.g.a.e;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.Random;

/** Starts at its sample point. */
public class a extends d_2 {
    public a(Point point, int color, int size, Rect bound, float end, Random random, float horizontal, float vertical) {
        super(color, size, bound, end, random, horizontal, vertical);
        x = point.x;
        y = point.y;
    }
}
