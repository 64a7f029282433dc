package app.di.module;

import android.app.Activity;

import dagger.internal.Factory;

/**
 * A Factory of Activity built from a FragmentModule. The module argument is not kept.
 */
public final class FragmentActivityFactory implements Factory<Activity> {
    public FragmentActivityFactory(FragmentModule fragmentModule){
    }

    /** Nothing is kept, so there is nothing to provide. */
    @Override
    public Activity get() {
        return null;
    }
}
