/*
 * ViewPager listener for an AutoViewPager that asks AutoViewPager.updateDotsState to redraw the
 * indicator on each page selection. Scroll progress and scroll-state changes are ignored.
 */
package app.common.poetry.ui.widget.pager;

import androidx.viewpager.widget.ViewPager;

import com.weldera.poetry.ui.widget.viewPager.AutoViewPager;

/**
 * Keeps the banner's indicator dots on the selected page.
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final AutoViewPager pager;

    public PageChangeListener(AutoViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // position is the index that ViewPager reports for the newly selected page.
        AutoViewPager.updateDotsState(pager, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
