// Stand-in for the ParticleSmasher library's view (outside library, not available here): a plain
// stand-in written from the app's calls. It keeps the running smash animators; it draws nothing.
package com.fadai.particlesmasher;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import f.g.a.c_2;

public class ParticleSmasher extends View {
    /** The smash animators in progress. */
    public final List<c_2> a = new ArrayList<>();

    public ParticleSmasher(Activity activity) {
        super(activity);
    }
}
