/*
 * Mutable holder of logging switches. By default it writes to the console at every level from
 * VERBOSE up.
 */
package app.lib.base.log;

import android.util.Log;

/**
 * Log output settings read by app.log.LogWriter: console (android.util.Log) output and the lowest
 * priority written (android.util.Log levels); writeToFile is set by the app, no file is written.
 */
public class LogConfig {
    public boolean writeToConsole = true;
    public boolean writeToFile = false;
    /**
     * Compared against android.util.Log priorities: Log.WARN, for example, keeps WARN, ERROR and
     * ASSERT.
     */
    public int level = Log.VERBOSE;
}
