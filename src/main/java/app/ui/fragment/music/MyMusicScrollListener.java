/*
 * Pages the user's music grid when it reaches its end, and on every scroll event passes the
 * refresh layout and grid to GridRefreshHelper.syncRefreshState.
 */
package app.ui.fragment.music;

import app.helper.GridRefreshHelper;

import android.widget.AbsListView;

import com.weldera.poetry.ui.fragment.music.MyMusicFragment;

public class MyMusicScrollListener implements AbsListView.OnScrollListener {

    public final MyMusicFragment fragment;

    public MyMusicScrollListener(MyMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            if (fragment.hasMore && !fragment.loading && fragment.adapter.getCount() > 0) {
                // The page number is raised before loadMusic is called, and only while hasMore,
                // not loading and a non-empty adapter all hold.
                fragment.page++;
                fragment.loadMusic();
            }
        }
        // Runs on every scroll callback, not only at the end of the list.
        GridRefreshHelper.syncRefreshState(fragment.refreshLayout, fragment.gridView);
    }
}
