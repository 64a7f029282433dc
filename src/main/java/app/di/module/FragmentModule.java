/*
 * A fragment-level module whose constructor takes a fragment and does not keep it.
 */
package app.di.module;

import androidx.fragment.app.Fragment;

public class FragmentModule {
    public FragmentModule(Fragment fragment){}

}
