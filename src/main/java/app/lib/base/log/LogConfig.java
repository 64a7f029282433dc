package app.lib.base.log;

/**
 * Log output settings read by app.log.LogWriter: console (android.util.Log) and file output, and the
 * lowest priority written (android.util.Log levels).
 */
public class LogConfig {
    public boolean writeToConsole = true;
    public boolean writeToFile = false;
    public int level = 2;
}
