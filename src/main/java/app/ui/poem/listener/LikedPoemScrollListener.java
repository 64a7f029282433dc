/*
 * Loads the next page of liked poems when the grid scrolls near its end, and updates refresh
 * enabling on every scroll.
 */
package app.ui.poem.listener;

import app.helper.GridRefreshHelper;

import android.widget.AbsListView;

import com.weldera.poetry.ui.activity.poem.UserLikedPoemActivity;

public class LikedPoemScrollListener implements AbsListView.OnScrollListener {

    public final UserLikedPoemActivity activity;

    public LikedPoemScrollListener(UserLikedPoemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, with 20 items, firstVisibleItem 12 and 7 visible, 19 >= 19 triggers a load.
        // hasMore and loading prevent repeat or useless requests, and the count check skips paging
        // an empty list.
        if (((firstVisibleItem + visibleItemCount) >= (totalItemCount - 1)) && activity.hasMore && !activity.loading) {
            if (activity.adapter.getCount() > 0) {
                activity.currentPage++;
                activity.loadPoems();
            }

        }
        GridRefreshHelper.updateRefreshEnabled(activity.refreshLayout, activity.gridView);
    }


}
