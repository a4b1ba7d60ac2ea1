package dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Collects extras, then starts one activity with them. getInstance returns a fresh router, so
 * extras never reach a later start.
 */
public class ActivityRouter {
    public final Bundle extras = new Bundle();

    public static ActivityRouter getInstance() {
        return new ActivityRouter();
    }

    public ActivityRouter putExtra(String key, ArrayList<? extends Parcelable> value) {
        extras.putParcelableArrayList(key, value);
        return this;
    }

    public ActivityRouter putBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public void startActivity(Activity activity, Class<?> clazz) {
        Intent intent = new Intent(activity, clazz);
        intent.putExtras(extras);
        activity.startActivity(intent);
    }
}
