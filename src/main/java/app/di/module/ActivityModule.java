/*
 * An activity-level module whose constructor takes an activity and does not keep it.
 */
package app.di.module;

import android.app.Activity;

public class ActivityModule {
    public ActivityModule(Activity activity){}

}
