/*
 * Loads the next music page for the explore fragment once the list is scrolled to its end.
 */
package app.ui.fragment.music;

import android.widget.AbsListView;

import com.weldera.poetry.ui.fragment.music.ExploreFragment;

public class ExploreScrollListener implements AbsListView.OnScrollListener {

    public final ExploreFragment fragment;

    public ExploreScrollListener(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // True when the last item is on screen: a first item of 10 plus 5 visible equals a total
        // of 15.
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            // An empty list also satisfies first plus visible equal to total (0 + 0 == 0), so the
            // count check keeps it from paging.
            if (fragment.hasMore && !fragment.loading && fragment.adapter.getCount() > 0) {
                // onScroll fires repeatedly, so the page advances only while no page is loading.
                fragment.page++;
                fragment.loadMusic();
            }
        }
    }
}
