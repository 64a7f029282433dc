/*
 * Checks the poem tab's liked-count badge, liking and unliking from the details screen, paging of
 * the liked list and the daily poem gate, all against the test server. poemTab() builds a new
 * MainActivity on each call, so a second call sees the state that earlier steps left on the server
 * and in preferences. The paging test removes the likes it set through PoemService before it ends.
 */
package com.weldera.poetry.poems;

import static com.weldera.poetry.poems.PoemFeedTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldera.common.core.storge.onLine.OnLineUserLikedPoemNum;
import com.weldera.poetry.R;
import com.weldera.poetry.ui.activity.MainActivity;
import com.weldera.poetry.ui.activity.poem.PoemDetailsActivity;
import com.weldera.poetry.ui.activity.poem.UserLikedPoemActivity;
import com.weldera.poetry.ui.fragment.poem.PoemAsSeeFragment;
import com.weldera.poetry.ui.fragment.poem.PoemFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Set;

import app.helper.GridRefreshHelper;
import app.login.UserService;
import app.net.data.ApiResponse;
import app.poem.PoemService;
import app.util.prefs.PreferenceUtils;
import testsupport.ServerTest;

/** Issue 4: poem tab (B2 daily poem gate, B3 liked count), likes (B4) and the liked list (B5). */
public class PoemTabTest extends ServerTest {

    /**
     * Builds and settles a new MainActivity and returns its first fragment, the poem tab.
     */
    static PoemFragment poemTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return (PoemFragment) main.fragments[0];
    }

    /**
     * Searches the liked list's adapter for the poem id in order and returns -1 when the poem is
     * absent.
     */
    static int indexOf(UserLikedPoemActivity list, String poemId) {
        for (int i = 0; i < list.adapter.getCount(); i++) if (poemId.equals(list.adapter.getItem(i).getId())) return i;
        return -1;
    }

    @Test
    public void likedPoemShowsInListAndCountUnlikeLeavesListOnRefresh() throws Exception {
        login();
        PoemDetailsActivity details = PoemDetailsTest.open("5");
        // Poem 5 starts unliked. After the heart is clicked, liked turns true later, so it is
        // awaited.
        assertFalse(details.liked);
        details.ivLike.performClick();
        await(() -> details.liked);

        UserLikedPoemActivity list = Robolectric.buildActivity(UserLikedPoemActivity.class).setup().get();
        await(() -> indexOf(list, "5") >= 0);
        // n is the liked count with poem 5 included. The badge must show n, and n - 1 after the
        // unlike.
        int n = list.adapter.getCount();
        PoemFragment tab = poemTab();
        await(() -> String.valueOf(n).equals(tab.tvLikedPoemNum.getText().toString()));

        // The liked list opens the poem with a filled heart; unliking it updates the count badge.
        list.gridView.performItemClick(null, indexOf(list, "5"), 0);
        Intent started = shadowOf(list).getNextStartedActivity();
        PoemDetailsActivity again = Robolectric.buildActivity(PoemDetailsActivity.class, started).setup().get();
        await(() -> again.liked);
        again.ivLike.performClick();
        await(() -> !again.liked);
        await(() -> String.valueOf(n - 1).equals(tab.tvLikedPoemNum.getText().toString()));

        // The refresh listener is read by reflection from the layout's private field and called
        // directly, which reloads the list without a swipe.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.refreshLayout)).onRefresh();
        await(() -> indexOf(list, "5") < 0 && list.adapter.getCount() == n - 1);
    }

    @Test
    public void likedListLoadsTheNextPageAtTheEnd() {
        UserService users = login();
        PoemService poems = (PoemService) RuntimeEnvironment.getApplication().getSystemService("poem_service");
        // Eleven liked poems are one more than the 10 on a page, so the list must load page 1 to
        // show them all.
        for (int id = 1; id <= 11; id++) {
            // Result and await come from ServerTest; each like is awaited before the next is sent.
            Result<ApiResponse> done = new Result<>();
            poems.updateLikeStatus(users.getUserId(), String.valueOf(id), "1", done);
            await(done::arrived);
        }
        UserLikedPoemActivity list = Robolectric.buildActivity(UserLikedPoemActivity.class).setup().get();
        await(() -> list.adapter.getCount() >= 10);
        // Selecting row 9, the last of the first page, loads the next page. After it, hasMore is
        // false.
        list.gridView.setSelection(9);
        await(() -> list.adapter.getCount() == 11);
        assertEquals(1, list.currentPage);
        assertFalse(list.hasMore);
        // The likes are removed again with status "0".
        for (int id = 1; id <= 11; id++) {
            Result<ApiResponse> done = new Result<>();
            poems.updateLikeStatus(users.getUserId(), String.valueOf(id), "0", done);
            await(done::arrived);
        }
    }

    @Test
    public void likedCountAbove99ShowsAs99Plus() {
        PoemFragment tab = poemTab();
        OnLineUserLikedPoemNum num = new OnLineUserLikedPoemNum();
        num.likedPoemNum = 100;
        // The callback is called directly with a made-up count: 100 shows as "99+", and 99 shows
        // as is.
        tab.new LikedNumCallback<OnLineUserLikedPoemNum>().onResult(true, num);
        assertEquals("99+", tab.tvLikedPoemNum.getText().toString());
        num.likedPoemNum = 99;
        tab.new LikedNumCallback<OnLineUserLikedPoemNum>().onResult(true, num);
        assertEquals("99", tab.tvLikedPoemNum.getText().toString());
    }

    /** The characters a view draws whole inside its bounds, in drawing order. */
    static String drawnText(View view) {
        StringBuilder shown = new StringBuilder();
        // A run is recorded only when its x lies at least half the text size from both side edges
        // and its baseline y is not below the bottom. For text 40 px in size, x must be between 20
        // and the width minus 20.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, int start, int end, float x, float y, Paint paint) {
                float half = paint.getTextSize() / 2;
                if (x - half >= 0 && x + half <= view.getWidth() && y <= view.getHeight()) shown.append(text, start, end);
            }
        });
        return shown.toString();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void dailyPoemOpensOncePerDay() {
        UserService users = login();
        // Today's poem is the latest letter received: a poem whose lines are longer than the card is tall.
        server.deliverLetter(server.userId("test", "daily-sender"), Integer.parseInt(users.getUserId()), "Night", "Bells", 7);
        // The read comes before the next line uses PreferenceUtils.preferences directly. The
        // stored open date is then set 24 hours back, so the gate counts as not yet opened today.
        PreferenceUtils.getLong("open_poem_letters_date", 0L);
        PreferenceUtils.preferences.edit().putLong("open_poem_letters_date", System.currentTimeMillis() - 86400000L).commit();
        // The push agent's tag set is kept so later checks see the tags added and removed as the
        // gate is shown and opened.
        Set<String> tags = com.umeng.message.PushAgent.getInstance(RuntimeEnvironment.getApplication()).getTagManager().tags;

        PoemFragment tab = poemTab();
        PoemAsSeeFragment daily = (PoemAsSeeFragment) tab.fragments.get(1);
        tab.viewPager.setCurrentItem(1);
        settle();
        // Until it is opened, the gate shows, the not-opened tag is set and no letter is loaded.
        assertEquals(View.VISIBLE, daily.llOpen.getVisibility());
        assertTrue(tags.contains("not_open_poem_as_see_today"));
        assertNull(daily.poemLetters);

        // Opening loads the letter, hides the gate and stores today as the open date. drawnText
        // then shows that every character of the content is drawn inside the card.
        daily.getView().findViewById(R.id.tvClickOpen).performClick();
        await(() -> daily.poemLetters != null);
        assertEquals(View.GONE, daily.llOpen.getVisibility());
        assertEquals(daily.poemLetters.getTitle(), daily.poemCard.tvTitle.getText().toString());
        settle();
        assertEquals(daily.poemLetters.getContent(), drawnText(daily.poemCard.tvPoem));
        assertTrue(GridRefreshHelper.isToday(PreferenceUtils.getLong("open_poem_letters_date", 0L)));

        // Opened today: the next start skips the gate and loads the poem when the page shows.
        PoemFragment next = poemTab();
        PoemAsSeeFragment nextDaily = (PoemAsSeeFragment) next.fragments.get(1);
        // On the next start the gate is hidden and the tag removed at once, and the letter loads
        // only when the page is selected.
        assertEquals(View.GONE, nextDaily.llOpen.getVisibility());
        assertFalse(tags.contains("not_open_poem_as_see_today"));
        next.viewPager.setCurrentItem(1);
        await(() -> nextDaily.poemLetters != null);
    }
}
