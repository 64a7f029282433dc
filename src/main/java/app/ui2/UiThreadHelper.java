/*
 * Runs work on the Android main thread through one static handler bound to the main looper. Plain
 * posts are wrapped so that an exception is logged instead of escaping the loop. Messages with
 * what 1 run a Runnable at a fixed delay without end. Messages with what 2 run a RepeatTask a set
 * number of times and then call its onFinished.
 */
package app.ui2;

import app.log.AppLog;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class UiThreadHelper {
    public static Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case 1:
                    // runs the task and schedules it again after the same delay
                    Runnable task_delay = (Runnable) msg.obj;
                    try {
                        task_delay.run();
                    } catch (Exception e) {
                        AppLog.logException("UiThreadHandler: ", e);
                    }
                    // arg1 holds the delay in milliseconds and is copied into each new message, so
                    // the period stays fixed.
                    int delay = msg.arg1;
                    if (uiHandler != null) {
                        // Removing every pending what-1 message before resending keeps at most one
                        // queued, and a task that throws still repeats.
                        uiHandler.removeMessages(1);
                        Message msgNew = Message.obtain();
                        msgNew.what = 1;
                        msgNew.obj = task_delay;
                        msgNew.arg1 = delay;
                        uiHandler.sendMessageDelayed(msgNew, delay);
                    }
                    break;
                case 2:
                    // runs the task a limited number of times, then reports completion
                    RepeatTask task_repeat = (RepeatTask)msg.obj;
                    try {
                        task_repeat.run();
                    } catch (Exception e) {
                        AppLog.logException("UiThreadHandler: ", e);
                    }
                    int intervalTime = msg.arg1;
                    // arg2 counts the runs left. Starting at 3, the task runs and 2 is queued,
                    // then 1; after the third run the count reaches 0 and onFinished is called.
                    int times = msg.arg2;
                    times--;
                    msg.arg2 --;
                    if (uiHandler != null && task_repeat != null) {
                        uiHandler.removeMessages(2);
                        if (times == 0) {
                            task_repeat.onFinished();
                        } else {
                            Message msgNew = Message.obtain();
                            msgNew.what = 2;
                            msgNew.obj = task_repeat;
                            msgNew.arg1 = intervalTime;
                            msgNew.arg2 = times;
                            uiHandler.sendMessageDelayed(msgNew, intervalTime);
                        }
                    }
                    break;
            }
        }
    };

    public interface RepeatTask {
        void run();
        void onFinished();
    }

    /**
     * Logs any Throwable, errors included; a null runnable does nothing.
     */
    public static class SafeRunnable implements Runnable {
        public Runnable runnable;
        public SafeRunnable(Runnable r) {
            runnable = r;
        }
        @Override
        public void run() {
            if (runnable != null)
            {
                try {
                    runnable.run();
                } catch (Throwable t) {
                    AppLog.logException("UiThreadHandler: ", t);
                }
            }
        }
    }

    /**
     * Returns false when the handler refuses the post, for example when the main looper is
     * quitting.
     */
    public static boolean post(Runnable r)
    {
        return uiHandler != null && uiHandler.post(new SafeRunnable(r));
    }

    public static boolean postDelayed(Runnable r, long delay)
    {
        return uiHandler != null && uiHandler.postDelayed(new SafeRunnable(r), delay);
    }
}
