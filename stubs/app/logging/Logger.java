// Stand-in for Taobao ACCS ALog (real SDK calls its servers): writes to android.util.Log.
package app.logging;

import android.util.Log;

import java.util.Arrays;

public class Logger {
    public enum LogLevel { D }

    public static boolean isLoggable(LogLevel level) {
        return false;
    }

    public static void debug(String tag, String msg, Object[] kv) {
        Log.d(tag, msg + " " + Arrays.toString(kv));
    }

    public static void error(String tag, String msg, String detail) {
        Log.e(tag, msg + " " + detail);
    }
}
