/*
 * Tracks whether any activity of the app is visible by counting activity starts and stops, and
 * broadcasts foreground and background changes. Each change walks the shared listener list in
 * LifecycleListenerRegistry and calls onForeground or onBackground on every entry. Only the
 * started and stopped hooks do any work.
 */
package app.callback.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.log.AppLog;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Starts true, so the first activity start after launch notifies no listener; only a return
     * after the count has reached zero fires onForeground.
     */
    public boolean isForeground = true;
    public int activityCount = 0;


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityCount++;
        if (!isForeground) {
            isForeground = true;
            for (LifecycleListener listener : LifecycleListenerRegistry.getInstance().listeners) {
                listener.onForeground();
            }

            AppLog.debug("AppLifecycleListener","App go to foreground from background");
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Background is declared only when the last started activity stops; with two activities
        // open, stopping one leaves the count at 1 and nothing fires.
        activityCount--;
        if (activityCount == 0) {
            isForeground = false;
            for (LifecycleListener listener : LifecycleListenerRegistry.getInstance().listeners) {
                listener.onBackground();
            }
            AppLog.debug("AppLifecycleListener","App go to  background from foreground");
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
