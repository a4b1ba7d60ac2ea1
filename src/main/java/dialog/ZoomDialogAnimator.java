package dialog;

import android.animation.Animator;
import android.view.View;

import m.a.a.v;

import ms.bd.c.b0;

/**
 * Uses the same pair as DefaultDialogAnimator, b0.a on entry and b0.b on exit.
 */
public final class ZoomDialogAnimator implements v.a {
    @Override
    public Animator inAnim(View view) {
        Animator animator = b0.a(view);
        return animator;
    }

    @Override
    public Animator outAnim(View view) {
        Animator animator = b0.b(view);
        return animator;
    }
}
