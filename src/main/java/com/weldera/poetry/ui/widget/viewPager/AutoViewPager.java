/*
 * Shows RotationChartBean pictures in a ViewPager with a row of dot indicators and pages forward
 * on its own. setData builds one dot per entry and installs an adapter with a near-endless count
 * that maps each page position to an entry by modulo. It also slows the pager's scroller to a 1000
 * ms slide and starts auto-play. Auto-play runs on a shared scheduler thread that only posts
 * message 0; AutoPlayHandler holds the view weakly and advances one page on the handler's thread.
 * Dots follow page changes through updateDotsState, and taps report the raw pager position to the
 * item click listener.
 */
package com.weldera.poetry.ui.widget.viewPager;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui2.AppUtils;
import app.common.poetry.ui.widget.pager.FixedSpeedScroller;
import app.common.poetry.ui.widget.pager.PageChangeListener;

import com.weldera.base.image.ImageLoaderView;
import com.weldera.common.core.storge.onLine.entity.RotationChartBean;
import com.weldera.poetry.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 轮播图的自动翻页viewpager
 */
public class AutoViewPager extends RelativeLayout {

    public MyViewPager viewPager;
    /**
     * Kept from the constructor; setData returns early while this is null.
     */
    public Context context;
    public ViewPagerAdapter pagerAdapter;
    /**
     * Holds one dot per chart entry, in list order; each setData call rebuilds the list.
     */
    public List<ImageView> dotViews = new ArrayList<>();
    public LinearLayout indicatorLayout;
    public List<RotationChartBean> rotationChartList = new ArrayList<>();
    /**
     * Handle of the current periodic job, kept so that a new start or a stop can cancel it.
     */
    public ScheduledFuture<?> scheduledTask;
    /**
     * The single scheduler thread, shared by every carousel so that none is left behind with a
     * discarded view, is not the UI thread. The runnable therefore only posts message 0, and
     * AutoPlayHandler advances the page on the thread that built this view.
     */
    public static ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    public AutoPlayHandler autoPlayHandler;
    public Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            autoPlayHandler.sendEmptyMessage(0);
        }
    };

    public void setData(List<RotationChartBean> rotationChartList) {
        // The list is kept by reference, not copied, so later changes to it show up in the pages.
        if (context == null) return;
        this.rotationChartList = rotationChartList;
        indicatorLayout.removeAllViews();
        dotViews.clear();
        for (int i = 0; i < this.rotationChartList.size(); i++) {
            ImageView dot = new ImageView(context);
            // Each dot is 6 dp square with 8 dp on both sides, so n dots take n × 22 dp of row
            // width; for 3 entries that is 66 dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.dp2px(6.0F), AppUtils.dp2px(6.0F));
            params.setMargins(AppUtils.dp2px(8.0F), 0, AppUtils.dp2px(8.0F), 0);
            dot.setLayoutParams(params);
            dot.setBackgroundResource(R.drawable.selector_dots);
            dotViews.add(dot);
            // Only the first dot starts selected, which matches the setCurrentItem(0) call in
            // startAutoPlay.
            if(i == 0) {
                dot.setSelected(true);
            }else{
                dot.setSelected(false);
            }
            indicatorLayout.addView(dotViews.get(i));
        }
        // Creates a new adapter on each call. The adapter reads its entries through the enclosing
        // view's rotationChartList field.
        pagerAdapter = new ViewPagerAdapter(rotationChartList);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        fixScrollerSpeed();

        fixScrollerSpeed();
        startAutoPlay();
    }

    public AutoViewPager(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public AutoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public AutoViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater.from(context).inflate(R.layout.widget_auto_view_pager, this, true);
        viewPager = findViewById(R.id.viewPager);
        indicatorLayout = findViewById(R.id.llIndicator);
        autoPlayHandler = new AutoPlayHandler(this);
    }

    /**
     * Uses reflection to replace ViewPager's private mScroller with a FixedSpeedScroller set to
     * 1000 ms, which slows page slides. If the field cannot be found or set, the exception is
     * printed and the default scroller stays.
     */
    public final void fixScrollerSpeed() {
        FixedSpeedScroller scroller = new FixedSpeedScroller(viewPager.getContext());
        scroller.duration = 1000;
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            mScroller.set(viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class ViewPagerAdapter extends PagerAdapter {

        public ViewPagerAdapter(List<RotationChartBean> rotationChartList) {
        }

        @Override
        public int getCount() {
            // The count is effectively endless so the carousel can keep moving forward;
            // instantiateItem folds each position back into the list with a modulo.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page is found by the position tag set in instantiateItem, because the object
            // handed back is the page view itself.
            container.removeView(viewPager.findViewWithTag(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final View item = View.inflate(context, R.layout.adapter_auto_view_pager, null);
            ImageLoaderView imageView = item.findViewById(R.id.loaderView);
            // Position p shows entry p % size: with 3 entries, pages 0, 3 and 6 all show the first
            // picture. Corners are rounded by 10 dp. The list must not be empty when pages are
            // built, or the modulo divides by zero.
            imageView.loadImageWithRadius(rotationChartList.get(position % rotationChartList.size()).getChartPicPath(), AppUtils.dp2px(10.0F));
            container.addView(item, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            item.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    // Reports the raw pager position, not the list index; a listener that wants
                    // the entry has to apply position % list size itself.
                    itemClickListener.onItemClick(position);
                }
            });
            // The tag lets destroyItem find this page again.
            item.setTag(position);
            return item;
        }
    }

    /**
     * 开始轮播
     */
    public void startAutoPlay() {
        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(0);
        if (viewPager != null && pagerAdapter != null) {
            try {
                if (scheduledTask != null) {
                    // Cancelling without interrupting stops further runs, so a restart never
                    // leaves two timers posting.
                    scheduledTask.cancel(false);
                }
                // The first advance comes after 2.5 s and then one every 5 s; each slide uses 1 s
                // of that interval.
                scheduledTask = scheduler.scheduleAtFixedRate(autoPlayRunnable, 2500, 5000
                        , TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 停止轮播
     */
    public void stopAutoPlay() {
        try {
            if (scheduledTask != null) {
                scheduledTask.cancel(true);
                // Also drops any advance that was posted but not yet handled, so no page turns
                // after the stop.
                autoPlayHandler.removeMessages(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static entry point through which the page change listener moves the selected dot.
     */
    public static void updateDotsState(AutoViewPager autoViewPager, int position) {
        autoViewPager.setDotsState(position);
    }

    private void setDotsState(int position) {
        for (int i = 0; i < dotViews.size(); i++) {
            dotViews.get(i).setSelected(false);
        }
        // The position is folded the same way as in the adapter: with 4 dots, page 9 selects dot
        // 1.
        dotViews.get(position % dotViews.size()).setSelected(true);
    }

    /**
     * Holds the view weakly so a pending message does not keep a discarded carousel alive;
     * messages that arrive after the view is collected are dropped.
     */
    public static class AutoPlayHandler extends Handler {

        public WeakReference<AutoViewPager> pagerReference;

        public AutoPlayHandler(AutoViewPager autoViewPager) {
            this.pagerReference = new WeakReference<>(autoViewPager);
        }

        @Override
        public void handleMessage(Message msg) {
            AutoViewPager autoViewPager = pagerReference.get();
            if (autoViewPager == null) return;
            super.handleMessage(msg);
            if (autoViewPager.viewPager != null && autoViewPager.pagerAdapter != null) {
                // Moves to the next page, and the slide is animated by the replaced scroller.
                int position = autoViewPager.viewPager.getCurrentItem() + 1;
                autoViewPager.pagerAdapter.getCount();
                autoViewPager.viewPager.setCurrentItem(position % Integer.MAX_VALUE);
            }
        }
    }

    /**
     * Receives raw page positions from instantiateItem's click handler; while it is null, taps do
     * nothing.
     */
    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }
}
