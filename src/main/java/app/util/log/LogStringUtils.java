/*
 * Static helpers that build log and diagnostic strings by concatenation or StringBuilder appends,
 * plus a few that send such text straight to Android Log, GDTLogger or TbsLog, and one that reads
 * an integer setting for an item. Builder variants either return a fresh StringBuilder for the
 * caller to keep extending, or append to a caller-supplied builder, changing it in place, and
 * return its full contents. None of the helpers keep state.
 */
package app.util.log;

import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.util.GDTLogger;
import com.tencent.smtt.utils.TbsLog;
import com.umeng.commonsdk.debug.UMLogUtils;

import app.sdk.model.ItemInfo;
import app.sdk.settings.ItemSettings;

public class LogStringUtils {
    /**
     * Looks up the settings object by the item's id and returns getInt for the key, passing
     * defaultValue through.
     */
    public static int getIntSetting(ItemInfo info, String key, int defaultValue) {
        return ItemSettings.obtain(info.getId()).getInt(key, defaultValue);
    }

    /**
     * Each part goes through string conversion, so a null adapter or layout manager prints as
     * null; the result includes whatever the caller had already put in the builder.
     */
    public static String appendExceptionLabel(RecyclerView view, StringBuilder sb) {
        sb.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return sb.toString();
    }

    /**
     * Writes the simple name twice, once before the separator and once before the suffix:
     * String.class with " vs " and ";" adds String vs String;.
     */
    public static String appendClassNamePair(Class clazz, StringBuilder sb, String separator, String suffix) {
        sb.append(clazz.getSimpleName());
        sb.append(separator);
        sb.append(clazz.getSimpleName());
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    public static String concatUri(String s, Uri uri) {
        return s + uri;
    }

    /**
     * Adds the URL that UMLogUtils builds for the id and returns the builder's whole text.
     */
    public static String appendUmengUrl(String id, StringBuilder sb) {
        sb.append(UMLogUtils.makeUrl(id));
        return sb.toString();
    }

    public static String appendIntThenString(StringBuilder sb, int num, String tail) {
        sb.append(num);
        sb.append(tail);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String mid, String tail) {
        sb.append(mid);
        sb.append(tail);
        return sb.toString();
    }

    public static StringBuilder newBuilderFrom(String head) {
        StringBuilder sb = new StringBuilder();
        sb.append(head);
        return sb;
    }

    public static StringBuilder buildIntBetween(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder buildLongBetween(String prefix, long value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder buildPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder buildTriple(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static StringBuilder buildFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * Logs at verbose level under tag, rendering the fragment through its toString.
     */
    public static void logFragment(String prefix, Fragment fragment, String tag) {
        Log.v(tag, prefix + fragment);
    }

    public static void logAdEvent(String prefix, ADEvent event, String tag) {
        // GDTLogger.e takes a single string here, so the tag is appended after the event as part
        // of the message rather than used as a log tag.
        GDTLogger.e(new StringBuilder(prefix).append(event).append(tag).toString());
    }

    public static void logException(String prefix, Exception e, String tag) {
        Log.e(tag, prefix + e);
    }

    public static void logThrowable(String prefix, Throwable e, String tag) {
        Log.e(tag, prefix + e);
    }

    /**
     * Logs at info level through TbsLog, with the boolean written as true or false after the
     * prefix.
     */
    public static void logBoolean(String prefix, boolean value, String tag) {
        TbsLog.i(tag, prefix + value);
    }

    public static void appendWithChar(StringBuilder sb, String prefix, char separator, String suffix) {
        sb.append(prefix);
        sb.append(separator);
        sb.append(suffix);
    }

    public static void appendFourStrings(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    public static String concatIntWrapped(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatFragmentWrapped(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatPair(String first, String second) {
        return first + second;
    }

    public static String concatTriple(String first, String second, String third) {
        return first + second + third;
    }
}
