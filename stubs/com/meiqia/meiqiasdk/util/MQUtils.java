// Stand-in for the Meiqia chat SDK's MQUtils (not served by any registry): string values kept in the app's own preferences.
package com.meiqia.meiqiasdk.util;

import android.content.Context;

public class MQUtils {
    public static String getString(Context context, String key, String def) {
        return context.getSharedPreferences("meiqia", Context.MODE_PRIVATE).getString(key, def);
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences("meiqia", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
