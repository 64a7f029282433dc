// Stand-in for Taobao Agoo logger (real SDK calls its servers): writes to android.util.Log.
package app.common.log;

import android.util.Log;

import java.util.Arrays;

public class Logger {
    public static void log(String tag, String format, Object[] args) {
        Log.d(tag, format + " " + Arrays.toString(args));
    }
}
