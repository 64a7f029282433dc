/*
 * Shows a swipeable stack of suggested poems, fetched ten per page from the poem service, and
 * resumes where the user stopped after a restart. onCreate must run before onCreateView: it
 * restores the saved page index and offset so the first request asks for the right page. Each
 * swiped card is removed and advances the offset, and both the offset's prefetch point and the
 * stack-low signal ask for the next page. The loading flag is set per request and cleared in the
 * callback, so only one page request is in flight; onPause writes index and offset back.
 */
package com.weldera.poetry.ui.fragment.poem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import app.callback.ResultCallback;
import app.ui2.ToastUtils;
import app.ui2.UiThreadHelper;
import app.event.EventManager;
import app.event.entry.EventEntry;
import app.login.UserService;
import app.poem.PoemService;
import app.ui.fragment.base.BaseAnalyzeFragment;
import app.util.prefs.PreferenceUtils;

import butterknife.ButterKnife;

import com.weldera.common.core.storge.onLine.OnLinePoems;
import com.weldera.common.core.storge.onLine.entity.PoemBean;
import com.weldera.poetry.R;
import com.weldera.poetry.ui.activity.poem.PoemDetailsActivity;
import com.weldera.poetry.ui.adapter.SuggestedPoemAdapter;
import com.weldera.poetry.ui.application.PoemApplication;
import com.weldera.uilibrary.SwipeCards.SwipeFlingAdapterView;

import java.util.ArrayList;
import java.util.List;

public class NoPoemNoSayFragment extends BaseAnalyzeFragment {
    public PoemService poemService;
    public UserService loginService;

    /* 当前页数 */
    public int pageIndex = 0;
    /**
     * Page number last requested; it starts one below pageIndex so the increment in loadNextPage
     * makes the first request ask for pageIndex itself.
     */
    public int pageNumber = 0;
    /* 当前需要显示的页数偏移量 */
    public int pageOffset = 0;
    /* a page request is in flight */
    public boolean loading = false;
    /* the last page asked for came back empty: a low stack asks for no more */
    public boolean noMorePoems = false;

    /**
     * Same list object the adapter holds as poemList, so card removal through the adapter changes
     * it too.
     */
    public List<PoemBean> poems;

    public SuggestedPoemAdapter adapter;

    public SwipeFlingAdapterView swipeView;

    public ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated with a null parent, so the view is not attached here; the caller adds the
        // returned view.
        View view = layoutInflater.inflate(R.layout.fragment_no_poem_no_say, null);
        // Fills swipeView and progressBar, which are used on the next lines, so binding must come
        // first.
        ButterKnife.bind(this, view);

        poems = new ArrayList<>();
        adapter = new SuggestedPoemAdapter(getContext());
        swipeView.setAdapter(adapter);
        swipeView.setFlingListener(new CardFlingListener());
        // A tap opens the poem's details and posts a click event carrying the user id and poem
        // title.
        swipeView.setOnItemClickListener((itemPosition, dataObject) -> {
            PoemBean poem = (PoemBean) dataObject;
            PoemDetailsActivity.start(getContext(), poem);

            EventEntry entry = new EventEntry("ACTION_CLICK_POEM_CARD");
            entry.params.put("userId", PoemApplication.getLoginUserId());
            entry.params.put("poemName", poem.getTitle());
            EventManager.getInstance().post(entry);
        });
        adapter.poemList = poems;
        adapter.notifyDataSetChanged();
        // The first request uses pageNumber and pageOffset as restored in onCreate.
        loadNextPage();

        return view;
    }

    /**
     * Requests page pageNumber+1 from the current offset with a page size of 10, all sent as
     * strings, and hands the result to PoemsLoadCallback.
     */
    public final void loadNextPage() {
        // A trigger that arrives while a request is out returns before incrementing, so
        // overlapping triggers (offset 8 and stack low) do not skip a page number.
        if (loading) return;
        loading = true;
        pageNumber += 1;
        poemService.fetchPagedPoems(String.valueOf(pageNumber),
                String.valueOf(pageOffset), String.valueOf(10), new
                        PoemsLoadCallback());
    }

    @Override
    public void initData() {
        pageName = NoPoemNoSayFragment.class.getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        poemService = (PoemService) getService("poem_service");
        loginService = (UserService) getService("LoginService");
        // Example: a saved index of 3 gives pageNumber 2, and the first loadNextPage asks for page
        // 3 with the saved offset.
        pageIndex = PreferenceUtils.getInt("current_poem_page_index", 0);
        pageNumber = pageIndex - 1;
        pageOffset = PreferenceUtils.getInt("current_poem_page_index_offset", 0);
    }

    /* 偏移量到 8 时预加载下一页 */
    public void advanceOffset() {
        // The offset cycles 0 to 9. Reaching 8 prefetches the next page two cards before the
        // current one runs out. Going from 7 to 8 loads; going from 9 to 0 moves pageIndex to the
        // next page, the one the top card now comes from.
        pageOffset = (pageOffset + 1) % 10;
        if (pageOffset == 0) {
            pageIndex += 1;
        }
        // Posts a short toast of pageNumber on the UI thread, then requests the next page.
        if (pageOffset == 8) {
            UiThreadHelper.post(() -> ToastUtils.showShortWithContext(NoPoemNoSayFragment.this.getContext(), pageNumber + ""));
            loadNextPage();
        }
    }

    @Override
    public void onPause() {
        // Read back in onCreate, so reopening resumes on the same page and offset.
        PreferenceUtils.putInt("current_poem_page_index", pageIndex);
        PreferenceUtils.putInt("current_poem_page_index_offset", pageOffset);
        super.onPause();
    }

    /**
     * Clears loading and hides the progress bar on every result. A non-empty page is appended to
     * the adapter. An empty or null list sets noMorePoems and shows a no-more-data toast. A
     * failure or a null value leaves noMorePoems unchanged, so a later stack-low signal can ask
     * again.
     */
    public class PoemsLoadCallback implements ResultCallback {

        @Override
        public void onResult(boolean success, Object value, String... msg) {
            OnLinePoems onLinePoems = (OnLinePoems) value;
            loading = false;
            if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
                progressBar.setVisibility(View.GONE);
            }
            if (success && onLinePoems != null) {
                if (onLinePoems.getPoemList() != null && onLinePoems.getPoemList().size() != 0) {
                    adapter.addPoems(onLinePoems.getPoemList());
                } else {
                    noMorePoems = true;
                    ToastUtils.showShortWithContext(getContext(), getString(R.string.tip_no_more_data));
                }

            }
        }

        @Override
        public void onFinish() {

        }
    }

    /**
     * Drives paging from the card stack: each swipe drops the card at its position and advances
     * the offset, and a low stack requests more unless the server already returned an empty page.
     */
    public class CardFlingListener implements SwipeFlingAdapterView.FlingListener {

        @Override
        public void onCardSwiped(int itemPosition) {
            adapter.poemList.remove(itemPosition);
            adapter.notifyDataSetChanged();
            advanceOffset();
        }

        @Override
        public void onScroll(float progress) {
        }

        public void onStackLow(int adapterCount) {
            if (!noMorePoems) loadNextPage();
        }
    }
}
