// Stand-in for the Meiqia chat SDK's MQUtils (not served by any registry): string values kept in the app's own preferences.
package a.i.b.s;

import android.content.Context;

public class r {
    /** getString */
    public static String a(Context context, String key, String def) {
        return context.getSharedPreferences("meiqia", Context.MODE_PRIVATE).getString(key, def);
    }

    /** putString */
    public static void b(Context context, String key, String value) {
        context.getSharedPreferences("meiqia", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
