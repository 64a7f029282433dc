/*
 * Scroller that ignores the duration the caller passes and uses its own duration field for every
 * scroll.
 */
package app.common.poetry.ui.widget.pager;

import android.content.Context;
import android.widget.Scroller;

/**
 * Scroller whose page-change animation always takes {@link #duration} ms (set into ViewPager's
 * mScroller by AutoViewPager).
 */
public class FixedSpeedScroller extends Scroller {
    /**
     * Zero until set, which gives a zero-length animation, so set it before the first page change.
     */
    public int duration;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Putting the field in place of the argument is what makes every page change last the same
        // time.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
