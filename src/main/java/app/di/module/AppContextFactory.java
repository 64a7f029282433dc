package app.di.module;

import android.content.Context;

import f.b.b_2;

/**
 * A b_2 of Context built from an AppModule. The module argument is not kept.
 */
public final class AppContextFactory implements b_2<Context> {
    public AppContextFactory(AppModule appModule) {
    }
}
