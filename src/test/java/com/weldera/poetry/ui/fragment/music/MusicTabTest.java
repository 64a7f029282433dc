/*
 * Robolectric tests of the music tab (tab 1 of MainActivity) against the local API server: the
 * title switch and pager, paging in Explore, the activation gate on a cell tap, likes showing up
 * in My Music, the banner, and the details screen. openMusicTab stores main and waits until
 * Explore's adapter holds server items, so each test starts with the first page loaded. explore
 * and myMusic pick the tab's child fragments by position 0 and 1. Listener and callback objects
 * are built directly and fed events to reach paths that scrolling or network answers would take.
 */
package com.weldera.poetry.ui.fragment.music;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.weldera.common.core.storge.onLine.OnLineRotationChart;
import com.weldera.common.core.storge.onLine.entity.PoemMusicBean;
import com.weldera.poetry.R;
import com.weldera.poetry.ui.activity.MainActivity;
import com.weldera.poetry.ui.activity.poemMusic.PoemMusicDetailsActivity;
import com.weldera.poetry.ui.activity.webView.WebViewActivity;
import com.weldera.poetry.ui.widget.viewPager.AutoViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import app.data.model.Music;
import app.helper.GridRefreshHelper;
import app.notification.MusicServiceHelper;
import app.ui.LikeToggleListener;
import app.ui.fragment.music.ExploreScrollListener;
import app.ui.fragment.music.RotationChartCallback;
import testsupport.ServerTest;

/** Issue 5: the music tab against the stand-in server. */
public class MusicTabTest extends ServerTest {

    /**
     * Set by openMusicTab; tests read started activities from it.
     */
    private MainActivity main;

    private PoemMusicFragment openMusicTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(1);
        PoemMusicFragment tab = (PoemMusicFragment) main.fragments[1];
        // Blocks for up to 10 s until the first Explore page has arrived.
        await(() -> explore(tab).adapter.getCount() > 0);
        return tab;
    }

    private static ExploreFragment explore(PoemMusicFragment tab) {
        return (ExploreFragment) tab.fragments.get(0);
    }

    private static MyMusicFragment myMusic(PoemMusicFragment tab) {
        return (MyMusicFragment) tab.fragments.get(1);
    }

    @Test
    public void switchBarAndPagerStayInStep() {
        PoemMusicFragment tab = openMusicTab();
        // Clicking the right title moves the pager to page 1.
        tab.titleBar.tvTitleRight.performClick();
        assertEquals(1, tab.viewPager.getCurrentItem());
        tab.viewPager.setCurrentItem(0);
        // After the pager alone moves back to 0, the left title turns white, so the bar follows
        // the pager and not only clicks.
        assertEquals(main.getColor(R.color.white), tab.titleBar.tvTitleLeft.getCurrentTextColor());
    }

    @Test
    public void scrollingExploreLoadsTheNextPage() {
        ExploreFragment explore = explore(openMusicTab());
        // The first page holds 10 items.
        assertEquals(10, explore.adapter.getCount());
        explore.gridView.setSelection(explore.gridView.getCount() - 1);
        // A fresh listener bound to the fragment, fed two bottom events in a row while the next
        // page is still loading.
        ExploreScrollListener scroll = new ExploreScrollListener(explore);
        scroll.onScroll(explore.gridView, 0, 1, 1); // more scroll events at the bottom while the page loads
        scroll.onScroll(explore.gridView, 0, 1, 1);
        await(() -> explore.adapter.getCount() > 10);
        // hasMore is false and page is 1: the repeated events loaded no more than one further
        // page.
        assertFalse(explore.hasMore);
        assertEquals(1, explore.page);
    }

    @Test
    public void tappingACellWithoutActivationShowsTheGateAndPlaysNothing() {
        ExploreFragment explore = explore(openMusicTab());
        shadowOf(main).clearNextStartedActivities();
        // headerCells() is the position of the first cell after the header cells; no view or id is
        // needed.
        explore.gridView.performItemClick(null, explore.gridView.headerCells(), 0);
        await(() -> main.getSupportFragmentManager().findFragmentByTag("ActivationCodeDesDialog") != null);
        assertNull(shadowOf(main).getNextStartedActivity());
        // The gate shows, no activity starts and nothing is playing.
        assertNull(MusicServiceHelper.getCurrentSong());
    }

    @Test
    public void likedMusicAppearsInMyMusicAfterTheReload() {
        login();
        PoemMusicFragment tab = openMusicTab();
        PoemMusicBean bean = explore(tab).adapter.getItem(2);
        // Waits until My Music has loaded in full, so its reload after the like can be told apart.
        await(() -> !myMusic(tab).hasMore);
        // toPlaylist keeps the adapter's order, so index 2 is the same song as bean.
        Music music = GridRefreshHelper.toPlaylist(explore(tab).adapter.items).get(2);
        new LikeToggleListener(null, music).onAnimationEnd(null); // likes it (unlikes if liked before)
        // 1 if the song is liked after the toggle, 0 if it was unliked.
        int status = music.isLove ? 1 : 0;
        // Waits until the bean's status matches, My Music has reloaded, and it holds the bean's id
        // exactly when the song is liked.
        await(() -> bean.likeStatus == status && !myMusic(tab).hasMore
                && music.isLove == (myMusic(tab).adapter.getCount() > 0 && myMusic(tab).adapter.items.stream().anyMatch(m -> m.id == bean.id)));
    }

    @Test
    public void bannerTurnsAndItsClickOpensTheChartPage() {
        ExploreFragment explore = explore(openMusicTab());
        // Two dots mean the two charts from the server were set.
        await(() -> explore.bannerPager.dotViews.size() == 2);
        // Auto play has turned the banner to page 1.
        await(() -> explore.bannerPager.viewPager.getCurrentItem() == 1);
        shadowOf(main).clearNextStartedActivities();
        // Banner pages are tagged with their position.
        View page = explore.bannerPager.viewPager.findViewWithTag(1);
        page.performClick();
        List<String> events = com.umeng.analytics.AnalyticsAgent.INSTANCE.eventKeys; // analytics stand-in
        // The click logs its analytics key last.
        assertEquals("ACTION_CLICK_POEM_MUSIC_ROTATION_CHART", events.get(events.size() - 1));
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The page opened is the second chart's, on the server's base URL.
        assertEquals(server.baseUrl() + "/media/page/chart2.html", web.getStringExtra("URL"));
    }

    @Test
    public void discardedBannersLeaveNoThreadsAndAnEmptyChartListKeepsTheBanner() {
        ExploreFragment explore = explore(openMusicTab());
        await(() -> explore.bannerPager.dotViews.size() == 2);
        // Threads running before four more banners are made and stopped.
        int threads = Thread.activeCount();
        for (int i = 0; i < 4; i++) {
            AutoViewPager banner = new AutoViewPager(main);
            banner.setData(explore.bannerPager.rotationChartList);
            banner.stopAutoPlay();
        }
        // Fewer than four new threads remain, so stopped banners don't each keep one running.
        assertTrue(Thread.activeCount() < threads + 4);
        OnLineRotationChart none = new OnLineRotationChart();
        none.chartList = new ArrayList<>();
        // A successful answer with no charts.
        new RotationChartCallback(explore).onResult(true, none);
        idle();
        // The two dots remain, so an empty list leaves the shown banner in place.
        assertEquals(2, explore.bannerPager.dotViews.size());
    }

    @Test
    public void detailsScreenShowsTitleAndSinger() {
        PoemMusicBean bean = new PoemMusicBean();
        bean.poemMusicAuthor = "Li Bai";
        bean.poemMusicDynasty = "Tang";
        bean.poemMusicSinger = "Choir";
        ArrayList<PoemMusicBean> list = new ArrayList<>();
        list.add(bean);
        // The details screen reads the list and the index of the item to show.
        Intent intent = new Intent().putParcelableArrayListExtra("poem_music_list", list).putExtra("position", 0);
        PoemMusicDetailsActivity details = Robolectric.buildActivity(PoemMusicDetailsActivity.class, intent).setup().get();
        // The title joins author and dynasty with a dash.
        assertEquals("Li Bai-Tang", details.tvPoemMusicTitle.getText().toString());
        assertEquals("Choir", details.tvSinger.getText().toString());
        details.actionBar.ivBack.performClick();
        assertTrue(details.isFinishing());
    }
}
