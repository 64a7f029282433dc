package app.util.prefs;

import app.base.BaseApplication;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All accessors share one SharedPreferences file named "config" in private mode. It is opened
 * lazily on first use, so BaseApplication.instance must be set before any call.
 */
public class PreferenceUtils {

    public static SharedPreferences prefs;

    public static boolean getBoolean(String key, boolean defValue) {

        if (prefs == null)
            prefs = BaseApplication.instance.getSharedPreferences("config", Context.MODE_PRIVATE);

        // SharedPreferences throws ClassCastException if the key holds a value of another type.
        // The default only covers a missing key.
        return prefs.getBoolean(key, defValue);

    }

    public static void putBoolean2(String key, boolean value) {
        if (prefs == null)
            prefs = BaseApplication.instance.getSharedPreferences("config", Context.MODE_PRIVATE);

        // apply() updates memory at once and writes to disk asynchronously. A following get sees
        // the new value, but a process kill before the write can lose it.
        prefs.edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        if (prefs == null)
            prefs = BaseApplication.instance.getSharedPreferences("config", Context.MODE_PRIVATE);
        return prefs.getInt(key, defValue);
    }

    public static void putInt2(String key, int value) {
        if (prefs == null)
            prefs = BaseApplication.instance.getSharedPreferences("config", Context.MODE_PRIVATE);
        prefs.edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        if (prefs == null)
            prefs = BaseApplication.instance.getSharedPreferences("config", Context.MODE_PRIVATE);
        return prefs.getLong(key, defValue);
    }

    public static void putString2(String key, String value) {
        if (prefs == null)
            prefs = BaseApplication.instance.getSharedPreferences("config", Context.MODE_PRIVATE);
        prefs.edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {

        if (prefs == null)
            prefs = BaseApplication.instance.getSharedPreferences("config", Context.MODE_PRIVATE);

        // A null defValue is returned as null for a missing key.
        return prefs.getString(key, defValue);
    }

}
