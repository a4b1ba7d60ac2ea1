// Stand-in for the bafenyilib SDK's entry points (outside library, not available here): a plain
// stand-in written from the app's calls; pages, sharing and rating go through Android intents.
package com.bafenyi.zh.bafenyilib;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.Enum;

public class BFYMethod {
    private static Application app;
    private static boolean phoneState;

    public static void init(Application application) {
        app = application;
    }

    /** The context given to init (null before it); the other stand-ins read their stores with it. */
    public static Context getContext() {
        return app;
    }

    public static void openUrl(Activity activity, Enum.UrlType type) {
        String url;
        switch (type) {
            case UrlTypeUserAgreement:
                url = BFYConfig.getOtherParamsForKey("url_user_agreement", "https://example.com/user-agreement");
                break;
            case UrlTypeMoreApp:
                url = BFYConfig.getOtherParamsForKey("url_more_app", "https://example.com/more-apps");
                break;
            case UrlTypeFeedBack:
                url = BFYConfig.getOtherParamsForKey("url_feedback", "https://example.com/feedback");
                break;
            case UrlTypePrivacy:
            default:
                url = BFYConfig.getOtherParamsForKey("url_privacy", "https://example.com/privacy");
                break;
        }
        view(activity, url);
    }

    public static void share(Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
        try {
            activity.startActivity(Intent.createChooser(send, "分享"));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    public static void score(Activity activity) {
        view(activity, marketUrl(activity));
    }

    public static void updateApk(Activity activity) {
        view(activity, BFYConfig.getOtherParamsForKey("update_url", marketUrl(activity)));
    }

    /** Only stored. */
    public static void setPhoneState(boolean state) {
        phoneState = state;
    }

    /** Parameter "activeWindow": "score" or "share" answers that type; anything else answers nothing. */
    public static void showScoreOrShare(Activity activity, String unused, BFYMethodListener.GetActiveWindowResult result) {
        String window = BFYConfig.getOtherParamsForKey("activeWindow", "");
        if (result == null) return;
        if ("score".equals(window)) {
            result.onResult(Enum.ShowActiveWindowType.ShowActiveWindowTypeScore);
        } else if ("share".equals(window)) {
            result.onResult(Enum.ShowActiveWindowType.ShowActiveWindowTypeShare);
        }
    }

    /**
     * Compares the parameter "latestVersion" with the app's version name: a newer one is an update
     * (forced when "forceUpdate" is "on"). Always answers.
     */
    public static void getUpdateType(boolean isHome, boolean unused, BFYMethodListener.GetUpdateResult result) {
        Enum.ShowUpdateType type = Enum.ShowUpdateType.ShowUpdateTypeNone;
        String latest = BFYConfig.getOtherParamsForKey("latestVersion", "");
        if (!latest.isEmpty() && compareVersions(latest, versionName()) > 0) {
            type = "on".equals(BFYConfig.getOtherParamsForKey("forceUpdate", ""))
                    ? Enum.ShowUpdateType.ShowUpdateTypeForceUpdate
                    : Enum.ShowUpdateType.ShowUpdateTypeUpdate;
        }
        if (result != null) {
            result.onResult(type);
        }
    }

    private static String versionName() {
        if (app == null) return "";
        try {
            String name = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Dot separated numbers, compared part by part (a missing or non-numeric part counts as 0). */
    private static int compareVersions(String first, String second) {
        String[] a = first.split("\\.");
        String[] b = second.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? number(a[i]) : 0;
            int y = i < b.length ? number(b[i]) : 0;
            if (x != y) return x < y ? -1 : 1;
        }
        return 0;
    }

    private static int number(String part) {
        String digits = part.replaceAll("[^0-9]", "");
        try {
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String marketUrl(Activity activity) {
        return "market://details?id=" + activity.getPackageName();
    }

    private static void view(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
