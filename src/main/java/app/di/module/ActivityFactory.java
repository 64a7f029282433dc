package app.di.module;

import android.app.Activity;

import dagger.internal.Factory;

/**
 * A Factory of Activity built from an ActivityModule. The module argument is not kept.
 */
public final class ActivityFactory implements Factory<Activity> {
    public ActivityFactory(ActivityModule activityModule){}

    /** Nothing is kept, so there is nothing to provide. */
    @Override
    public Activity get() {
        return null;
    }
}
