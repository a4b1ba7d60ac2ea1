/*
 * v.a implementation returning b0.a for inAnim and b0.b for outAnim, the same pair as
 * DefaultDialogAnimator; PrivacyRejectListener uses it.
 */
package dialog;

import android.animation.Animator;
import android.view.View;

import m.a.a.v;

import ms.bd.c.b0;

public final class ZoomDialogAnimator implements v.a {
    @Override
    public Animator inAnim(View view) {
        return b0.a(view);
    }

    @Override
    public Animator outAnim(View view) {
        return b0.b(view);
    }
}
