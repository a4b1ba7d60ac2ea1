// Stand-in for the ParticleSmasher library's shake listener (outside library, not available here):
// a plain stand-in written from the app's calls.
package f.g.a;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.Random;

/** Shakes the view a little on each frame, and puts it back in place at the end. */
public class b implements ValueAnimator.AnimatorUpdateListener {
    private final c_2 smash;
    private final View view;
    private final Random random = new Random();

    public b(c_2 smash, View view) {
        this.smash = smash;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (animation.getAnimatedFraction() >= 1.0F) {
            view.setTranslationX(0.0F);
            view.setTranslationY(0.0F);
        } else {
            view.setTranslationX((random.nextFloat() - 0.5F) * smash.n * 2);
            view.setTranslationY((random.nextFloat() - 0.5F) * smash.n * 2);
        }
    }
}
