package app.di.module;

import android.app.Activity;

import f.b.b_2;

/**
 * A b_2 of Activity built from an ActivityModule. The module argument is not kept.
 */
public final class ActivityFactory implements b_2<Activity> {
    public ActivityFactory(ActivityModule activityModule){}
}
