// Stand-in for Umeng common SDK log helper UMLog (real SDK calls its servers): writes to android.util.Log.
package a.o.b.d;

import android.util.Log;

public class e_2 {
    public static void a(String tag, int level, String... messages) {
        Log.d(tag, String.valueOf(level) + " " + (messages == null ? "" : String.join(" ", messages)));
    }
}
