package app.di.module;

import android.app.Activity;

import f.b.b_2;

/**
 * A b_2 of Activity built from a FragmentModule. The module argument is not kept.
 */
public final class FragmentActivityFactory implements b_2<Activity> {
    public FragmentActivityFactory(FragmentModule fragmentModule){
    }

}
