package app.di.module;

import android.content.Context;

import f.b.b_2;

/**
 * A b_2 of Context built from an ActivityModule. The module argument is not kept.
 */
public final class ContextFactory implements b_2<Context> {
    public ContextFactory(ActivityModule activityModule){}

}
