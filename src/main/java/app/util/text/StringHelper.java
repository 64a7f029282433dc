/*
 * Static helpers that build strings and string builders, do simple scaling arithmetic, read an
 * integer preference, pass a request to an HTTP manager, log fragments and create explicit
 * intents. Most of the append helpers write into a StringBuilder the caller owns and return its
 * whole contents, so that builder keeps growing across calls. Several concat helpers delegate to
 * each other, for example concatThree through concatStrings. The class has no fields and keeps no
 * state.
 */
package app.util.text;

import app.net.HttpManager;
import app.net.data.RequestParams;
import app.net.impl.RequestExecutor;
import app.helper.GridRefreshHelper;
import app.ui2.AppUtils;
import app.util.prefs.PreferenceUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {
    public static float scaleAndOffset(float value, float anchor, float scale, float shift) {
        // Shifts value by anchor, scales it, then offsets it: value 10, anchor 4, scale 2, shift 1
        // gives 6 * 2 + 1 = 13.
        return (value - anchor) * scale + shift;
    }

    public static int subtractScaled(float dp, int count, int base) {
        // dp is converted to pixels once and then multiplied by count; if dp2px(8) returned 24,
        // count 3 and base 100 would give 28.
        return base - AppUtils.dp2px(dp) * count;
    }

    // The setting is stored as a string and parsed here.
    public static int readIntSetting(Context context, String key, String defValue) {
        // Integer.valueOf throws NumberFormatException when the stored string, or defValue if
        // used, is not a decimal integer; the boxed result is unboxed to int.
        return Integer.valueOf(PreferenceUtils.getString(key, defValue));
    }

    public static Object appendAndLookup(StringBuilder builder, String first, String second, Map map, String key) {
        // The builder is appended to as a side effect, and the returned value is the map lookup
        // alone, which is null when key is absent.
        builder.append(first);
        builder.append(second);
        return map.get(key);
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder builder) {
        // Concatenation calls toString on the view, adapter, layout manager and context; a missing
        // adapter or layout manager prints as "null".
        builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:"
                + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return builder.toString();
    }

    public static String concatInt(String left, int value) {
        // The int is widened to long so that one formatting path serves both.
        return StringHelper.concatLong(left, value);
    }

    public static String concatLong(String left, long value) {
        // For example, "id=" and 42 give "id=42".
        return left + String.valueOf(value);
    }

    public static String concatUri(String left, Uri uri) {
        // String.valueOf renders a null uri as "null" instead of throwing.
        return StringHelper.concatStrings(left, String.valueOf(uri));
    }

    public static String concatStrings(String left, String right) {
        return left + right;
    }

    public static String concatThree(String left, String middle, String right) {
        return StringHelper.concatStrings(left, middle) + right;
    }

    public static String appendEscaped(String input, StringBuilder builder) {
        // Returns the builder's full contents, including anything already in it, not just the
        // escaped part.
        builder.append(GridRefreshHelper.escape(input));
        return builder.toString();
    }

    public static String appendIntAndString(StringBuilder builder, int value, String text) {
        // For example, a builder holding "n=", value 5 and text "px" give "n=5px".
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendWithQuery(StringBuilder builder, String first, String second, RequestParams params) {
        builder.append(first);
        builder.append(second);
        // The query string from params goes after both strings.
        builder.append(params.toQueryString());
        return builder.toString();
    }

    public static String appendTagName(XmlPullParser parser, StringBuilder builder) {
        builder.append(parser.getName());
        return builder.toString();
    }

    public static StringBuilder newBuilder(String start) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        return builder;
    }

    public static StringBuilder buildString(String left, int number, String right) {
        // For example, "a", 3 and "b" give a builder holding "a3b".
        return new StringBuilder().append(left).append(number).append(right);
    }

    public static StringBuilder buildFiveParts(String first, int second, String third, int fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static StringBuilder appendEscapedThenNew(String input, StringBuilder existing, String newText) {
        // The escaped input stays appended to the caller's builder, while the returned builder is
        // a fresh one holding only newText.
        existing.append(GridRefreshHelper.escape(input));
        existing.toString();
        return new StringBuilder().append(newText);
    }

    public static void sendRequest(RequestParams params, HttpManager manager, String url, int method, Class cls) {
        // Each call wraps params in a new RequestExecutor; url, method and cls are passed on
        // unchanged.
        manager.request(url, method, cls, new RequestExecutor(params));
    }

    public static void logFragment(String prefix, Fragment fragment, String tag) {
        // Logs at verbose level under tag, with the fragment's toString appended to prefix.
        Log.v(tag, prefix + fragment);
    }

    public static String describeFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static StringBuilder buildConcat(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder buildConcatThree(String first, String second, String third) {
        // Reuses buildConcat, so one builder holds the three strings in order.
        return StringHelper.buildConcat(first, second).append(third);
    }

    public static Intent createComponentIntent(String action, String packageName, String className) {
        Intent intent = new Intent(action);
        // Setting package and class makes the intent explicit, so it targets that one component,
        // with action still set.
        intent.setClassName(packageName, className);
        return intent;
    }
}
