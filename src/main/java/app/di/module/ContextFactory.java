package app.di.module;

import android.content.Context;

import dagger.internal.Factory;

/**
 * A Factory of Context built from an ActivityModule. The module argument is not kept.
 */
public final class ContextFactory implements Factory<Context> {
    public ContextFactory(ActivityModule activityModule){}

    /** Nothing is kept, so there is nothing to provide. */
    @Override
    public Context get() {
        return null;
    }
}
