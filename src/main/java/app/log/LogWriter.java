package app.log;

import android.util.Log;

import app.lib.base.log.LogConfig;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Writes log lines at or above the configured level to android.util.Log and/or a file, as
 * AppLog.config says.
 */
public class LogWriter {
    public boolean useAndroidLog;
    public String fileName;
    public int level;
    public File file;

    public static LogWriter create(String fileName, int level) {
        LogWriter writer = new LogWriter();
        writer.fileName = fileName;
        writer.level = level;
        return writer;
    }

    public void write(int priority, String tag, String msg) {
        LogConfig config = AppLog.config;
        if (priority < config.level) {
            return;
        }
        if (config.writeToConsole) {
            Log.println(priority, tag, String.valueOf(msg));
        }
        if (config.writeToFile && file != null) {
            try (PrintWriter out = new PrintWriter(new FileWriter(file, true))) {
                out.println(priority + " " + tag + ": " + msg);
            } catch (Exception ignored) {
            }
        }
    }

    public void write(String tag, Throwable ex) {
        write(Log.ERROR, tag, Log.getStackTraceString(ex));
    }
}
