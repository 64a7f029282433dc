package app.di.module;

import android.content.Context;

import dagger.internal.Factory;

/**
 * A Factory of Context built from an AppModule. The module argument is not kept.
 */
public final class AppContextFactory implements Factory<Context> {
    public AppContextFactory(AppModule appModule) {
    }

    /** Nothing is kept, so there is nothing to provide. */
    @Override
    public Context get() {
        return null;
    }
}
