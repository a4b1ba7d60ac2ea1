// Stand-in for the dialog layer library's callback types (outside library, not available here): a
// plain stand-in written from the app's calls.
package m.a.a;

import android.animation.Animator;
import android.view.View;

public final class v {
    private v() {
    }

    /** Builds the animators that show and dismiss the dialog's view. */
    public interface a {
        Animator inAnim(View view);

        Animator outAnim(View view);
    }

    /** Binds the dialog's views; called each time it is shown. */
    public interface b {
        void a(g_2 layer);
    }

    /** A click on one of the dialog's views. */
    public interface c_2 {
        void a(g_2 layer, View view);
    }

    /** a: the dialog was shown; b: it was dismissed. */
    public interface d_2 {
        void a(g_2 layer);

        void b(g_2 layer);
    }
}
