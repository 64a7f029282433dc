// Stand-in for Umeng common SDK log helper UMLog (real SDK calls its servers): writes to android.util.Log.
package com.umeng.commonsdk.debug;

import android.util.Log;

public class UMLog {
    public static void mutlInfo(String tag, int level, String... messages) {
        Log.d(tag, String.valueOf(level) + " " + (messages == null ? "" : String.join(" ", messages)));
    }
}
