// Stand-in for a utility library's app holder (outside library, not available here): a plain
// stand-in written from the app's calls.
package f.c.a.a;

import android.app.Application;
import android.content.pm.PackageManager;

public class a {
    /** The context given to init; the other stand-ins of this package use it. */
    static Application app;

    public static void init(Application application) {
        app = application;
    }

    /** The app's version name ("" before init or when unknown). */
    public static String e() {
        if (app == null) return "";
        try {
            String name = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException ex) {
            return "";
        }
    }
}
