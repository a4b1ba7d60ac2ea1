// Stand-in for the dialog layer library (outside library, not available here): a plain, working
// stand-in written from the app's calls. It shows a layout over the activity's window.
package m.a.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog built on the activity's decor view: a full-screen dim layer that takes every touch, with
 * the layout placed in it at the given gravity.
 */
public class g_2 {
    /** The layer itself (callers dismiss through a.a()). */
    public final g_2 a = this;
    /** Show / dismiss listeners; never null. */
    public w k = new w();

    private final Activity activity;
    private int layoutId;
    private boolean cancelableOnTouchOutside;
    private boolean cancelableOnBack;
    private int dimColor = Color.TRANSPARENT;
    private int gravity = Gravity.CENTER;
    private long animMillis;
    private v.a animator;
    private final List<v.b> binders = new ArrayList<>();
    private final List<Click> clicks = new ArrayList<>();

    private FrameLayout root;
    private View child;
    private Animator inAnimator;
    private boolean shown;

    private static final class Click {
        final int id;
        final v.c_2 listener;
        final boolean dismiss;

        Click(int id, v.c_2 listener, boolean dismiss) {
            this.id = id;
            this.listener = listener;
            this.dismiss = dismiss;
        }
    }

    public g_2(Activity activity) {
        this.activity = activity;
    }

    /** The layout to show. */
    public g_2 b(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /** Only stored. */
    public g_2 b(boolean cancelable) {
        this.cancelableOnTouchOutside = cancelable;
        return this;
    }

    /** Only stored. */
    public g_2 a(boolean cancelable) {
        this.cancelableOnBack = cancelable;
        return this;
    }

    /** The colour of the full-screen layer behind the layout. */
    public g_2 a(int dimColor) {
        this.dimColor = dimColor;
        return this;
    }

    /** Where the layout sits on the screen (a Gravity value). */
    public g_2 d(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** Duration of the in and out animators; 0 keeps theirs. */
    public g_2 a(long animMillis) {
        this.animMillis = animMillis;
        return this;
    }

    public g_2 a(v.a animator) {
        this.animator = animator;
        return this;
    }

    public g_2 a(v.b binder) {
        binders.add(binder);
        return this;
    }

    /** Finds a view of the shown layout; null before the first show. */
    @SuppressWarnings("unchecked")
    public <V extends View> V c(int id) {
        return child == null ? null : (V) child.findViewById(id);
    }

    /** A click on any of these views dismisses the dialog. */
    public g_2 a(int id, int... ids) {
        addClick(new Click(id, null, true));
        for (int other : ids) {
            addClick(new Click(other, null, true));
        }
        return this;
    }

    /** A click on the view calls the listener only. */
    public g_2 a(int id, v.c_2 listener) {
        addClick(new Click(id, listener, false));
        return this;
    }

    /** A click on the view calls the listener, then dismisses the dialog. */
    public g_2 b(int id, v.c_2 listener) {
        addClick(new Click(id, listener, true));
        return this;
    }

    /** Shows the dialog: binds, wires the clicks, starts the in-animator, then tells the listeners. */
    public void b() {
        if (shown) return;
        root = new FrameLayout(activity);
        root.setBackgroundColor(dimColor);
        root.setClickable(true);
        child = LayoutInflater.from(activity).inflate(layoutId, root, false);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) child.getLayoutParams();
        params.gravity = gravity;
        root.addView(child, params);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        shown = true;
        for (v.b binder : binders) {
            binder.a(this);
        }
        for (Click click : clicks) {
            wire(click);
        }
        if (animator != null) {
            inAnimator = animator.inAnim(child);
            if (inAnimator != null) {
                if (animMillis > 0) inAnimator.setDuration(animMillis);
                inAnimator.start();
            }
        }
        if (k.d != null) {
            for (v.d_2 listener : new ArrayList<>(k.d)) {
                listener.a(this);
            }
        }
    }

    /** Dismisses the dialog once: tells the listeners, runs the out-animator, then removes the view. */
    public void a() {
        if (!shown) return;
        shown = false;
        if (k.d != null) {
            for (v.d_2 listener : new ArrayList<>(k.d)) {
                listener.b(this);
            }
        }
        if (inAnimator != null) {
            inAnimator.cancel();
            inAnimator = null;
        }
        final FrameLayout shownRoot = root;
        Animator out = animator == null ? null : animator.outAnim(child);
        if (out == null) {
            remove(shownRoot);
            return;
        }
        if (animMillis > 0) out.setDuration(animMillis);
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                remove(shownRoot);
            }
        });
        out.start();
    }

    private void addClick(Click click) {
        clicks.add(click);
        if (shown) {
            wire(click);
        }
    }

    private void wire(final Click click) {
        View view = child.findViewById(click.id);
        if (view == null) return;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                if (!shown) return;
                if (click.listener != null) {
                    click.listener.a(g_2.this, clicked);
                }
                if (click.dismiss) {
                    a();
                }
            }
        });
    }

    private static void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
