/*
 * Static logging front end: debug, error and verbose messages go to Android's Log when the shared
 * logger's useAndroidLog flag is set, and otherwise to the LogWriter with the matching Log
 * priority. Each method returns silently when logger or tag is null, and exceptions always go
 * through the writer.
 */
package app.log;

import android.util.Log;

import app.lib.base.log.LogConfig;

public class AppLog {

    public static LogWriter logger = LogWriter.create("TangPoetry.log", 7);

    public static LogConfig config = new LogConfig();

    public static void debug(String tag, String message) {

        // A null tag drops the message before it reaches Log or the writer.
        if (logger == null || tag == null)
            return;
        if (logger.useAndroidLog) {
            Log.d(tag, message);
        } else {
            logger.write(Log.DEBUG, tag, message);
        }
    }

    public static void error(String tag, String message) {

        if (logger == null || tag == null)
            return;
        if (logger.useAndroidLog) {
            Log.e(tag, message);
        } else {
            logger.write(Log.ERROR, tag, message);
        }
    }

    public static void verbose(String tag, String message) {
        if (logger == null || tag == null)
            return;

        if (logger.useAndroidLog) {
            Log.v(tag, message);
        } else {
            logger.write(Log.VERBOSE, tag, message);
        }
    }

    public static void logException(String tag, Throwable ex) {

        if (logger == null || tag == null)
            return;
        logger.write(tag, ex);
    }
}
