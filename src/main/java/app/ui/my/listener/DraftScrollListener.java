/*
 * Rechecks on every scroll whether the draft list's pull-to-refresh layout may be enabled, by
 * passing the activity's refresh layout and grid to GridRefreshHelper.
 */
package app.ui.my.listener;

import app.helper.GridRefreshHelper;

import android.widget.AbsListView;

import com.weldera.poetry.ui.activity.my.DraftPoemLettersActivity;

public class DraftScrollListener implements AbsListView.OnScrollListener {

    public final DraftPoemLettersActivity activity;

    public DraftScrollListener(DraftPoemLettersActivity activity) {
        this.activity = activity;
    }

    /**
     * Scroll state changes need no action; only position changes matter here.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        GridRefreshHelper.updateRefreshEnabled(activity.refreshLayout, activity.gridView);
    }

}
