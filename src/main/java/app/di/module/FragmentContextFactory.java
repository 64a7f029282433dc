package app.di.module;

import android.content.Context;

import dagger.internal.Factory;

/**
 * A Factory of Context built from a FragmentModule. The module argument is not kept.
 */
public final class FragmentContextFactory implements Factory<Context>  {
    public FragmentContextFactory(FragmentModule module) {
    }

    /** Nothing is kept, so there is nothing to provide. */
    @Override
    public Context get() {
        return null;
    }
}
