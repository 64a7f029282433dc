/*
 * Shows the signed-in user's received poem letters in a grid that can be refreshed by swiping, and
 * posts a tracking event before opening a tapped letter. onCreate binds the views, looks up two
 * services by name, wires the grid, then calls loadLetters once. loadLetters fetches the list with
 * the shared lettersListener, which stops the refresh spinner and swaps the adapter's items. A
 * subclass overrides loadLetters to fetch sent letters instead. Because onCreate calls the
 * overridable loadLetters only after the adapter exists, an override may safely touch the adapter.
 */
package com.weldera.poetry.ui.activity.my;

import app.callback.ResultCallback;
import app.event.entry.EventEntry;
import app.event.EventManager;
import app.service.api.PoemLettersApi;
import app.login.UserService;
import app.ui.base.SystemServiceActivity;
import app.ui.my.listener.ReceivedScrollListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.weldera.base.app.widget.CustomGridView;
import com.weldera.common.core.storge.onLine.OnLinePoemLetters;
import com.weldera.poetry.R;
import com.weldera.poetry.ui.activity.letters.PoemLetterDetailsActivity;
import com.weldera.poetry.ui.adapter.my.ReceivedPoemLettersAdapter;
import com.weldera.poetry.ui.application.PoemApplication;
import com.weldera.poetry.ui.widget.CommonActionBar;

/***
 * 收到的诗信
 */
public class ReceivedPoemLettersActivity extends SystemServiceActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; null until then and after the binding is cleared.
     */
    public CustomGridView gridView;
    public SwipeRefreshLayout refreshLayout;
    public CommonActionBar titleBar;
    public ReceivedPoemLettersAdapter adapter;
    /**
     * Stays null if the activity was started without a "title" extra.
     */
    public String title;
    public PoemLettersApi poemLettersService;
    public UserService loginService;

    /**
     * Starts this screen with the received-letters title under the "title" extra, which onCreate
     * reads back.
     */
    public static void startReceivedLetters(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ReceivedPoemLettersActivity.class);
        Bundle arguments = new Bundle();
        String title = context.getString(R.string.tip_received_poem_letters);
        arguments.putString("title", title);
        intent.putExtras(arguments);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_received_poem_letters);
        // Must follow setContentView, because binding looks up gridView, refreshLayout and
        // titleBar in the inflated layout.
        ButterKnife.bind(this);
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
        }
        // Both services are found by name through getSystemService, and loadLetters uses both of
        // them.
        poemLettersService = (PoemLettersApi) getSystemService("PoemLettersService");
        loginService = (UserService) getSystemService("LoginService");

        titleBar.setTitleWithBackListener(title, v -> finish());
        refreshLayout.setColorSchemeResources(R.color.colorAccent);
        // A swipe reruns loadLetters, which dispatches to the subclass override when there is one.
        refreshLayout.setOnRefreshListener(this::loadLetters);
        // The empty view is added to the grid's parent at full size, so the grid must already sit
        // inside a ViewGroup. setEmptyView then shows it while the adapter has no items.
        View emptyView = View.inflate(this, R.layout.common_empty_view, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((ViewGroup) gridView.getParent()).addView(emptyView, params);
        gridView.setEmptyView(emptyView);

        adapter = new ReceivedPoemLettersAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((adapterView, view, position, id) -> {
            if (adapter != null) {
                // adapter.useTimestamp only picks the event name. Both events carry the user id and the
                // tapped letter's title.
                if (adapter.useTimestamp) {
                    String poemLettersTitle = adapter.getItem(position).getTitle();
                    EventEntry entry = new EventEntry("ACTION_CAT_SEND_POEM_LETTERS");
                    entry.params.put("userId", PoemApplication.getLoginUserId());
                    entry.params.put("poemLettersTitle", poemLettersTitle);
                    EventManager.getInstance().post(entry);
                } else {
                    String poemLettersTitle = adapter.getItem(position).getTitle();
                    EventEntry entry = new EventEntry("ACTION_CAT_RECEIVED_POEM_LETTERS");
                    entry.params.put("userId", PoemApplication.getLoginUserId());
                    entry.params.put("poemLettersTitle", poemLettersTitle);
                    EventManager.getInstance().post(entry);
                }
                // Opens the tapped letter whichever event was posted.
                PoemLetterDetailsActivity.launch(this, adapter.getItem(position));
            }
        });

        gridView.setOnScrollListener(new ReceivedScrollListener(this));
        // The first fetch runs here, after the adapter is set. lettersListener is already
        // non-null, because instance field initializers run during construction, before onCreate.
        loadLetters();
    }


    /**
     * Fetches received letters for the current user id. The result arrives through
     * lettersListener.
     */
    public void loadLetters() {
        String userId = loginService.getUserId();
        poemLettersService.fetchReceivedLetters(userId, lettersListener);
    }

    /**
     * Shared by this class and the subclass, so both fetches update the grid the same way.
     */
    public ResultCallback<OnLinePoemLetters> lettersListener = new ResultCallback<OnLinePoemLetters>() {
        @Override
        public void onResult(boolean accept, OnLinePoemLetters result, String[] messages) {
            // The spinner is stopped on every result, including rejected ones.
            refreshLayout.setRefreshing(false);
            if (accept && result != null) {
                // The whole list is replaced, not appended. On a rejected or null result, the
                // previous items stay on screen.
                adapter.items = result.getList();
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFinish() {

        }
    };
}
