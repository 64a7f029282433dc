/*
 * Lifecycle callbacks that keep static bookkeeping on BaseApplication: the list and count of
 * activities between create and destroy, and how many are resumed. They take effect only once this
 * object is registered with the application. The start, stop and save-state callbacks are left
 * empty.
 */
package app.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps BaseApplication.activities (alive activities), activityCount (created, not destroyed) and
 * resumeCount (resumed, not paused).
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public BaseApplication application;

    public ActivityTracker(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The list and the count change together, and onActivityDestroyed undoes both, so the two
        // stay in step.
        BaseApplication.activities.add(activity);
        BaseApplication.activityCount++;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Incremented on resume and decremented on pause, so a value above zero means some
        // activity is in the foreground.
        BaseApplication.resumeCount++;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        BaseApplication.resumeCount--;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        BaseApplication.activities.remove(activity);
        BaseApplication.activityCount--;
    }
}
