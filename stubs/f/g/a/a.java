// Stand-in for the ParticleSmasher library's end listener (outside library, not available here): a
// plain stand-in written from the app's calls.
package f.g.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** When the smash ends, takes its animator off the smasher's list. */
public class a extends AnimatorListenerAdapter {
    private final c_2 smash;

    public a(c_2 smash) {
        this.smash = smash;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        smash.c.a.remove(smash);
        smash.c.invalidate();
    }
}
