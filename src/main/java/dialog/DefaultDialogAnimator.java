/*
 * v.a implementation whose inAnim and outAnim delegate to b0.a and b0.b, the same pair
 * DialogHelper builds inline.
 */
package dialog;

import android.animation.Animator;
import android.view.View;

import m.a.a.v;

import ms.bd.c.b0;

public final class DefaultDialogAnimator implements v.a {
    @Override
    public Animator inAnim(View view) {
        return b0.a(view);
    }

    @Override
    public Animator outAnim(View view) {
        return b0.b(view);
    }
}
