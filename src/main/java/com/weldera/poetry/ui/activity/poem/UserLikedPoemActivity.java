/*
 * Shows the signed-in user's liked poems in a grid, fetched from the poem service in pages of 10.
 * onCreate binds views, looks up services by name, and sets up pull-to-refresh, an empty view, the
 * adapter and a scroll listener. It then requests the first page. loadPoems sends a request only
 * while hasMore is true, and the shared poemsCallback either replaces the adapter's items for page
 * 0 or appends later pages. Nothing in this class advances currentPage; pull-to-refresh resets it
 * to 0 along with hasMore.
 */
package com.weldera.poetry.ui.activity.poem;

import app.callback.ResultCallback;
import app.login.UserService;
import app.poem.PoemService;
import app.ui.base.SystemServiceActivity;
import app.ui.poem.listener.LikedPoemScrollListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.weldera.base.app.widget.CustomGridView;
import com.weldera.common.core.storge.onLine.OnLinePoems;
import com.weldera.poetry.R;
import com.weldera.poetry.ui.adapter.UserLikedPoemAdapter;
import com.weldera.poetry.ui.widget.CommonActionBar;

public class UserLikedPoemActivity extends SystemServiceActivity {

    public CustomGridView gridView;

    public SwipeRefreshLayout refreshLayout;

    public CommonActionBar titleBar;
    public UserLikedPoemAdapter adapter;

    public PoemService poemService;

    public UserService loginService;

    /**
     * Zero-based page index, sent as a string; page 0 replaces the grid contents and later pages
     * append.
     */
    public int currentPage = 0;

    /**
     * Set to false once a response has no list or fewer than 10 poems; while false, loadPoems
     * sends nothing.
     */
    public boolean hasMore = true;
    /* a page request is in flight */
    public boolean loading = false;

    public static void start(Context context) {
        Intent starter = new Intent();
        starter.setClass(context, UserLikedPoemActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_liked_poem);

        ButterKnife.bind(this);

        // The casts assume these names return these types; any other type throws
        // ClassCastException here.
        poemService = (PoemService) getSystemService("poem_service");
        loginService = (UserService) getSystemService("LoginService");


        titleBar.setTitleWithBackListener(getString(R.string.title_liked_poem),
                (View v) -> finish());

        refreshLayout.setColorSchemeResources(R.color.colorAccent);
        refreshLayout.setOnRefreshListener(this::loadPoems);
        // On pull, paging restarts at page 0 with hasMore true, so the reload replaces the grid
        // contents instead of appending.
        refreshLayout.setOnRefreshListener(() -> {
            currentPage = 0;
            hasMore = true;
            loadPoems();
        });

        // The empty view fills the grid's parent, and the grid shows it in place of itself while
        // the adapter has no items.
        View emptyView = View.inflate(this, R.layout.common_empty_view, null);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((ViewGroup) gridView.getParent()).addView(emptyView, lp);
        gridView.setEmptyView(emptyView);

        adapter = new UserLikedPoemAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnScrollListener(new LikedPoemScrollListener(this));
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            PoemDetailsActivity.start(UserLikedPoemActivity.this, adapter.getItem(position));
        });

        loadPoems();
    }

    public void loadPoems() {
        if (hasMore) {
            // Page size is fixed at 10 and must match the short-page check in the callback.
            loading = true;
            poemService.fetchLikedPoems(loginService.getUserId(), String.valueOf(currentPage),String.valueOf(10), poemsCallback);
        }
    }

    public ResultCallback<OnLinePoems> poemsCallback = new ResultCallback<OnLinePoems>() {
        @Override
        public void onResult(boolean success, OnLinePoems result, String[] errors) {
            // Stopping the spinner and clearing loading come before any early return, so a failed
            // or null response still ends the request state.
            refreshLayout.setRefreshing(false);
            loading = false;

            if (!success) {
                return;
            }

            if (result == null) {
                return;
            }

            // A missing list ends paging without touching the adapter.
            if (result.getPoemList() == null) {
                hasMore = false;
                return;
            }

            // A page shorter than the requested size is the last one
            if (result.getPoemList().size() < 10) {
                hasMore = false;
            }

            // For example, a first page of 10 poems replaces the items and keeps hasMore true; a
            // later page of 4 is appended and sets hasMore to false.
            if (currentPage == 0) {
                adapter.items = result.getPoemList();
                adapter.notifyDataSetChanged();
            } else {
                adapter.addItems(result.getPoemList());
            }
        }

        @Override
        public void onFinish() {

        }
    };
}
