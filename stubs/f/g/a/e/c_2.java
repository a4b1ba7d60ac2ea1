// Stand-in for the ParticleSmasher library's drifting particle (outside library, not available
// here): a plain stand-in written from the app's calls.
package f.g.a.e;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.Random;

/** Starts at its sample point and drifts one way (direction 1 to 4). */
public class c_2 extends d_2 {
    public final int direction;

    public c_2(int direction, Point point, int color, int size, Rect bound, float end, Random random,
               float horizontal, float vertical) {
        super(color, size, bound, end, random, horizontal, vertical);
        this.direction = direction;
        x = point.x;
        y = point.y;
    }
}
