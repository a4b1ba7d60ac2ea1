/*
 * v.a implementation delegating inAnim to b0.e and outAnim to b0.f, the same pair that
 * GameDialogs' inline animators return.
 */
package dialog;

import android.animation.Animator;
import android.view.View;

import m.a.a.v;

import ms.bd.c.b0;

public final class FadeDialogAnimator implements v.a {
    @Override
    public Animator inAnim(View view) {
        return b0.e(view);
    }

    @Override
    public Animator outAnim(View view) {
        return b0.f(view);
    }
}
