/*
 * Log sink that filters each line against the shared AppLog.config and prints it through
 * android.util.Log.
 */
package app.log;

import android.util.Log;

import app.lib.base.log.LogConfig;

/**
 * Writes log lines at or above the configured level to android.util.Log when AppLog.config allows
 * console output.
 */
public class LogWriter {
    public boolean useAndroidLog;
    public String fileName;
    public int level;

    public static LogWriter create(String fileName, int level) {
        LogWriter writer = new LogWriter();
        writer.fileName = fileName;
        writer.level = level;
        return writer;
    }

    public void write(int priority, String tag, String msg) {
        // The config is read on every call, so changes to AppLog.config take effect at once.
        LogConfig config = AppLog.config;
        if (config.writeToConsole && priority >= config.level) {
            // String.valueOf turns a null message into the text "null"; Log.println throws on a
            // null message.
            Log.println(priority, tag, String.valueOf(msg));
        }
    }

    public void write(String tag, Throwable ex) {
        // Always logged at ERROR with the full stack trace as the message, so it is filtered out
        // only when the level is above ERROR or console output is off.
        write(Log.ERROR, tag, Log.getStackTraceString(ex));
    }
}
