/*
 * Checks the suggested-poem card stack. A swipe drops the top card and logs an analytics event
 * with its direction, a low stack appends the next page from the server, an empty page ends paging
 * with a tip, and a tap opens the poem's details. The helpers settle, drag and pageRequests are
 * static so the other poem tests can share them. A second test lays out the stack view on its own
 * to check where a card with end gravity is placed.
 */
package com.weldera.poetry.poems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import com.umeng.analytics.AnalyticsAgent;
import com.weldera.common.core.storge.onLine.entity.PoemBean;
import com.weldera.poetry.R;
import com.weldera.poetry.ui.activity.MainActivity;
import com.weldera.poetry.ui.activity.poem.PoemDetailsActivity;
import com.weldera.poetry.ui.fragment.poem.NoPoemNoSayFragment;
import com.weldera.poetry.ui.fragment.poem.PoemFragment;
import com.weldera.uilibrary.SwipeCards.SwipeFlingAdapterView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import app.util.prefs.PreferenceUtils;
import testsupport.ServerTest;

/** Issue 4, B1: the suggested-poem swipe feed. */
public class PoemFeedTest extends ServerTest {

    static void settle() {
        // Runs all main-looper work due within the next 500 ms of fake time, which these tests
        // rely on for flings and posted callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Drags the top card from x 100 to x (100 + dx) and lets go. */
    static void drag(NoPoemNoSayFragment feed, int dx) {
        View card = feed.swipeView.getSelectedView();
        // All three events share one down time, with the move 10 ms and the release 20 ms later. A
        // dx of 0 makes a tap.
        long t = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100 + dx, 100, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100 + dx, 100, 0));
        settle();
    }

    static int pageRequests() {
        // Counts the requests recorded by the test server for the suggested-poems call, which is
        // one per page fetched.
        return (int) server.requests.stream().filter(r -> r.contains("/getSysSuggestedPoems")).count();
    }

    @Test
    public void swipeShowsNextPoemLoadsNextPageAndTapOpensDetails() {
        login();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        PoemFragment tab = (PoemFragment) controller.get().fragments[0];
        NoPoemNoSayFragment feed = (NoPoemNoSayFragment) tab.fragments.get(0);
        // The first page holds 10 cards.
        await(() -> feed.adapter.getCount() == 10);
        settle();

        PoemBean first = feed.adapter.getItem(0);
        // A drag 1000 px to the left flings the card off and leaves 9.
        drag(feed, -1000);
        assertEquals(9, feed.adapter.getCount());
        assertNotEquals(first.getId(), feed.adapter.getItem(0).getId());
        AnalyticsAgent analytics = AnalyticsAgent.INSTANCE;
        assertEquals("ACTION_SLIDE_POEM_CARD", analytics.eventKeys.get(analytics.eventKeys.size() - 1));
        assertEquals("left", analytics.eventParams.get(analytics.eventParams.size() - 1).get("slideDirection"));

        // Three more swipes leave 6 cards: the stack is low, page 1 (the last 2 of 12 poems) is appended.
        for (int i = 0; i < 3; i++) drag(feed, 1000);
        // Six cards plus the 2 appended make 8.
        await(() -> feed.adapter.getCount() == 8);
        assertEquals("right", analytics.eventParams.get(analytics.eventParams.size() - 1).get("slideDirection"));
        // Six more swipes to the left take the stack from 8 cards down to 2.
        for (int i = 0; i < 6; i++) drag(feed, -1000);
        assertEquals(2, feed.adapter.getCount());

        // Page 2 is empty: its tip shows, and later layout passes of the low stack ask for no more pages.
        await(() -> !feed.loading && text(R.string.tip_no_more_data).equals(ShadowToast.getTextOfLatestToast()));
        // Both counts are taken after the end-of-data tip. Later layout passes must raise neither,
        // and pageIndex stays at 1.
        int asked = pageRequests(), toasts = ShadowToast.shownToastCount();
        for (int i = 0; i < 3; i++) {
            feed.swipeView.requestLayout();
            settle();
        }
        assertEquals(asked, pageRequests());
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(1, feed.pageIndex);
        // Pausing the activity stores the page index in preferences.
        controller.pause();
        assertEquals(1, PreferenceUtils.getInt("current_poem_page_index", 0));

        // A tap (no move) opens the top poem's details.
        PoemBean top = feed.adapter.getItem(0);
        drag(feed, 0);
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PoemDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(top.getTitle(), ((PoemBean) started.getParcelableExtra("poem_bean")).getTitle());
    }

    @Test
    public void cardWithEndGravitySitsAtTheRightEdge() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwipeFlingAdapterView stack = new SwipeFlingAdapterView(activity);
        // With right padding 20 and a card 100 wide in a stack 1000 wide, an end-gravity card's
        // left edge is at 1000 - 20 - 100 = 880.
        stack.setPadding(0, 0, 20, 0);
        // Seven blank cards, each a plain view with fixed 100 by 100 end-gravity frame params.
        stack.setAdapter(new ArrayAdapter<String>(activity, 0, Collections.nCopies(7, "")) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View card = new View(activity);
                card.setLayoutParams(new FrameLayout.LayoutParams(100, 100, Gravity.END));
                return card;
            }
        });
        int exactly1000 = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        stack.measure(exactly1000, exactly1000);
        stack.layout(0, 0, 1000, 1000);
        assertEquals(1000 - 20 - 100, stack.getSelectedView().getLeft());
    }
}
