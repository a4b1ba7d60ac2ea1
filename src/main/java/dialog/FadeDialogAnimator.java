package dialog;

import android.animation.Animator;
import android.view.View;

import m.a.a.v;

import ms.bd.c.b0;

/**
 * Uses b0.e and b0.f, the same pair that GameDialogs builds inline for its game dialogs.
 */
public final class FadeDialogAnimator implements v.a {
    @Override
    public Animator inAnim(View view) {
        Animator animator = b0.e(view);
        return animator;
    }

    @Override
    public Animator outAnim(View view) {
        Animator animator = b0.f(view);
        return animator;
    }
}
