/*
 * Shares one lazily created thread pool and ignores null tasks instead of submitting them.
 */
package app.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {

    public static volatile ThreadPoolManager instance;
    /**
     * Ten core threads run first, then up to 100 tasks queue. Only a full queue adds threads, up
     * to 50, and idle extra threads end after 60 seconds. Past that, the default policy throws
     * RejectedExecutionException.
     */
    public ExecutorService executor = new ThreadPoolExecutor(10, 50,
            60L, TimeUnit.SECONDS,
            new LinkedBlockingDeque<Runnable>(100));

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        if (runnable != null) {
            executor.execute(runnable);
        }
    }


}
