/*
 * Supplies the enter and exit animators for a splash dialog, both built by b0 from the dialog
 * view: b0.a for entering and b0.b for leaving.
 */
package app.splash.callback;

import android.animation.Animator;
import android.view.View;

import com.sytavik.m7s.ejvrc.activity.splash.SplashActivity;

import m.a.a.v;

import ms.bd.c.b0;

public class SplashDialogAnimator implements v.a {

    public final SplashActivity activity;

    public SplashDialogAnimator(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public Animator inAnim(View view) {
        return b0.a(view);
    }

    @Override
    public Animator outAnim(View view) {
        return b0.b(view);
    }
}
