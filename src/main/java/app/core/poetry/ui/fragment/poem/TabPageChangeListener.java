/*
 * Pager listener that tells PoemFragment which tab is showing after a swipe.
 */
package app.core.poetry.ui.fragment.poem;

import androidx.viewpager.widget.ViewPager;

import com.weldera.poetry.ui.fragment.poem.PoemFragment;

/** Keeps the poem tab's title bar and liked-poem button in step with the page swiped to. */
public class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final PoemFragment fragment;

    public TabPageChangeListener(PoemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // applyTab gets true only for page 0 and false for any other page, so with more than two
        // pages every page after the first is treated alike.
        fragment.applyTab(position == 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
