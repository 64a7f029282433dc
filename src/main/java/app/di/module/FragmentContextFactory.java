package app.di.module;

import android.content.Context;

import f.b.b_2;

/**
 * A b_2 of Context built from a FragmentModule. The module argument is not kept.
 */
public final class FragmentContextFactory implements b_2<Context>  {
    public FragmentContextFactory(FragmentModule module) {
    }
}
