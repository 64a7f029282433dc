/*
 * Reads and writes typed values in one private SharedPreferences file named "config". Each method
 * opens the file lazily on first use through BaseApplication.instance, so that instance must be
 * set before any call.
 */
package app.util.prefs;

import app.base.BaseApplication;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {

    /**
     * Cached after the first call and shared by every method, so all of them read and write the
     * same file.
     */
    public static SharedPreferences preferences;

    public static boolean getBoolean(String key, boolean defValue) {

        // Returns defValue when the key is absent; reading a key that was stored with another type
        // throws ClassCastException.
        if (preferences == null)
            preferences = BaseApplication.instance.getSharedPreferences("config", Context.MODE_PRIVATE);

        return preferences.getBoolean(key, defValue);

    }

    public static void putBoolean(String key, boolean value) {
        if (preferences == null)
            preferences = BaseApplication.instance.getSharedPreferences("config", Context.MODE_PRIVATE);

        // apply() makes the change visible to readers at once and writes it to disk in the
        // background, so a failed write is not reported to the caller.
        preferences.edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        if (preferences == null)
            preferences = BaseApplication.instance.getSharedPreferences("config", Context.MODE_PRIVATE);
        return preferences.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        if (preferences == null)
            preferences = BaseApplication.instance.getSharedPreferences("config", Context.MODE_PRIVATE);
        preferences.edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        if (preferences == null)
            preferences = BaseApplication.instance.getSharedPreferences("config", Context.MODE_PRIVATE);
        return preferences.getLong(key, defValue);
    }

    public static void putString(String key, String value) {
        if (preferences == null)
            preferences = BaseApplication.instance.getSharedPreferences("config", Context.MODE_PRIVATE);
        preferences.edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {

        if (preferences == null)
            preferences = BaseApplication.instance.getSharedPreferences("config", Context.MODE_PRIVATE);

        // The result can be null when defValue is null and the key is absent.
        return preferences.getString(key, defValue);
    }

}
