/*
 * Fragment base that holds fields the parent sets by hand, plus an empty initData hook for
 * subclasses. getService resolves named services through the host activity.
 */
package app.base.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's fragments: the hosting activity and parent fragment are set by hand by the
 * parent, pageName names the page for analytics, getService looks up the app's service registry;
 * initData is the subclasses' set-up hook (BaseAnalyzeFragment calls it from onCreate).
 */
public class BaseFragment extends Fragment {

    public FragmentActivity activity;
    public BaseFragment parentFragment;
    public String pageName;

    /**
     * The same object getSystemService(name) gives on the activity (registry service first).
     */
    public Object getService(String name) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only while the fragment is attached.
        return requireActivity().getSystemService(name);
    }

    public void initData() {
    }
}
