package app.base.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's fragments: the hosting activity and parent fragment are set by hand by the
 * parent, pageName names the page for analytics, getService looks up the app's service registry;
 * initData runs once per onCreate.
 */
public class BaseFragment extends Fragment {

    public FragmentActivity activity;
    public BaseFragment parentFragment;
    public String pageName;

    /**
     * The same object getSystemService(name) gives on the activity (registry service first).
     */
    public Object getService(String name) {
        return requireActivity().getSystemService(name);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    public void initData() {
    }
}
