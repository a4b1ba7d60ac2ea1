// Stand-in for the dialog layer library's stock animators (outside library, not available here): a
// plain stand-in written from the app's calls, built on ObjectAnimator.
package ms.bd.c;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public final class b0 {
    private b0() {
    }

    /** Zoom in (scale 0.8 to 1) and fade in together. */
    public static Animator a(View view) {
        return zoomFade(view, 0.8F, 1.0F, 0.0F, 1.0F);
    }

    /** Zoom out (scale 1 to 0.8) and fade out together. */
    public static Animator b(View view) {
        return zoomFade(view, 1.0F, 0.8F, 1.0F, 0.0F);
    }

    /** Fade in. */
    public static Animator e(View view) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, 0.0F, 1.0F);
    }

    /** Fade out. */
    public static Animator f(View view) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, 1.0F, 0.0F);
    }

    private static Animator zoomFade(View view, float fromScale, float toScale, float fromAlpha, float toAlpha) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, fromScale, toScale),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, fromScale, toScale),
                ObjectAnimator.ofFloat(view, View.ALPHA, fromAlpha, toAlpha));
        return set;
    }
}
