package com.sytavik.m7s.ejvrc;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.sytavik.m7s.ejvrc.activity.main.MainActivity;
import com.sytavik.m7s.ejvrc.activity.splash.SplashActivity;
import com.sytavik.m7s.ejvrc.base.BaseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Drives the app as a person would: from the launcher, by clicks, following each started screen. */
public final class AppDriver {
    private AppDriver() {
    }

    /** Starts the launcher, with the app's fast-click guard (on Robolectric's clock) reset. */
    public static SplashActivity launch() {
        BaseActivity.lastClickTime = 0L;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(0);
        return splash;
    }

    /** From the launcher to the home screen: agrees to the notice, with the phone-state permission granted. */
    public static MainActivity home() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = launch();
        if (top(splash).findViewById(R.id.agree_tv) != null) {
            click(top(splash).findViewById(R.id.agree_tv));
        }
        return (MainActivity) next(splash);
    }

    /** Builds and shows the activity that this one started last. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            idle(0);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The topmost view over the activity: the last dialog layer shown, else the screen itself. */
    public static View top(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    /** Clicks the view with this id on the topmost layer. */
    public static void click(Activity activity, int id) {
        View view = top(activity).findViewById(id);
        if (view == null) throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        click(view);
    }

    /** A person's click: later than the app's fast-click window, then lets the main looper run. */
    public static void click(View view) {
        idle(600);
        view.performClick();
        idle(0);
    }

    public static void idle(long millis) {
        if (millis > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        } else {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The latest toast's text: a plain toast's, or the message view of ToastUtils' custom-view toast. */
    public static String latestToastText() {
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) return text;
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) return null;
        TextView message = toast.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
