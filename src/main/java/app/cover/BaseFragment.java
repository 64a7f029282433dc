/*
 * Abstract fragment for the player screens. The subclass supplies a layout id, and once the view
 * exists the base class runs initViews, initListeners and loadData in that order.
 */
package app.cover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fragment of the player pages: inflates getLayoutId() into rootView, then initViews, initListeners, loadData.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    public View rootView;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initListeners();

    public void loadData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after rootView is set, so initViews can look up children in it. Listeners are wired
        // after the views exist, and data loads last.
        initViews();
        initListeners();
        loadData();
    }
}
