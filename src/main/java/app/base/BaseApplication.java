/*
 * Application subclass that answers system-service lookups from the shared ServiceRegistry before
 * falling back to the platform, and registers two activity lifecycle observers at startup.
 */
package app.base;

import app.base.service.ServiceHolder;
import app.base.service.ServiceRegistry;
import app.callback.lifecycle.ForegroundTracker;
import app.log.AppLog;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application {
    public static BaseApplication instance;
    public static List<Activity> activities = new ArrayList<>();

    public static int activityCount = 0;
    public static int resumeCount = 0;

    @Override
    public Object getSystemService(String name) {
        // The registry is read again on every lookup, so one assigned to ServiceHolder later takes
        // effect at once. A null registry or a null result falls through to the platform service.
        ServiceRegistry registry = ServiceHolder.getInstance().registry;
        if (registry != null) {
            Object service = registry.getService(name);
            if (service != null) {
                return service;
            }
        }

        return super.getSystemService(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // ActivityTracker is given this application and is registered before ForegroundTracker.
        registerActivityLifecycleCallbacks(new ActivityTracker(this));
        AppLog.debug("BaseApp", "App Start");

        registerActivityLifecycleCallbacks(new ForegroundTracker());
    }

}
