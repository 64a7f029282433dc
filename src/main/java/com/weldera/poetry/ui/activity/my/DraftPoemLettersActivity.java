/*
 * Shows the poem-letter drafts kept in the local database in a grid and opens a tapped draft in
 * SendPoemLettersActivity. onCreate binds the views, registers loginListener, wires
 * pull-to-refresh, an empty view and item clicks, then calls loadDrafts once. Later reloads come
 * from the refresh gesture and from any result the login service reports. loadDrafts reads every
 * row on a pool thread and hands the list to the adapter on the UI thread. The listener added in
 * onCreate is removed in onDestroy.
 */
package com.weldera.poetry.ui.activity.my;

import app.callback.ResultCallback;
import app.thread.ThreadPoolManager;
import app.base.BaseApplication;
import app.ui2.UiThreadHelper;
import app.login.UserService;
import app.ui.base.SystemServiceActivity;
import app.ui.my.listener.DraftScrollListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.weldera.base.app.widget.CustomGridView;
import com.weldera.common.core.storge.onLine.OnLineUserInfo;
import com.weldera.poetry.R;
import com.weldera.poetry.entity.PoemLettersEntity;
import com.weldera.poetry.ui.activity.letters.SendPoemLettersActivity;
import com.weldera.poetry.ui.adapter.my.DraftPoemLettersAdapter;
import com.weldera.poetry.ui.application.PoemApplication;
import com.weldera.poetry.ui.widget.CommonActionBar;

import java.util.List;

/**
 草稿箱
 */
public class DraftPoemLettersActivity extends SystemServiceActivity {

    /**
     * Fetched in onCreate and used again in onDestroy to remove loginListener, so it must stay
     * assigned for the whole lifecycle.
     */
    public UserService loginService;

    public CustomGridView gridView;
    public SwipeRefreshLayout refreshLayout;
    public CommonActionBar titleBar;

    public DraftPoemLettersAdapter adapter;
    /**
     * Ignores isSuccess and data: every result the login service reports, failures included,
     * reloads the drafts.
     */
    public ResultCallback<OnLineUserInfo> loginListener = new ResultCallback() {
        @Override
        public void onResult(boolean isSuccess, Object data, String[] args) {
            loadDrafts();
        }

        @Override
        public void onFinish() {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draft_poem_letters);
        // Fills gridView, refreshLayout and titleBar, so it must run before any of them is used
        // below.
        ButterKnife.bind(this);
        loginService = (UserService) getSystemService("LoginService");
        loginService.addListener(loginListener);
        titleBar.setTitleWithBackListener(getString(R.string.tip_draft_poem_letters), v -> finish());
        refreshLayout.setColorSchemeResources(R.color.colorAccent);
        refreshLayout.setOnRefreshListener(this::loadDrafts);
        // The empty view is added to the grid's own parent with match-parent size, so it can fill
        // the same area; setEmptyView then shows it instead of the grid whenever the adapter has
        // no items.
        View view = View.inflate(this, R.layout.common_empty_view, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((ViewGroup) gridView.getParent()).addView(view, params);
        gridView.setEmptyView(view);
        adapter = new DraftPoemLettersAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, itemView, position, id) -> {
            if (null != adapter) {
                PoemLettersEntity entity = adapter.getItem(position);
                // Only the draft's creation time, title and content are passed on, not the entity
                // itself.
                SendPoemLettersActivity.launch(DraftPoemLettersActivity.this, entity.getCreateTime(), entity.getTitle(), entity.getContent());
            }
        });
        gridView.setOnScrollListener(new DraftScrollListener(this));
        loadDrafts();
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, DraftPoemLettersActivity.class);
        context.startActivity(intent);
    }

    public void loadDrafts() {
        // The database read runs on a pool thread and keeps it off the UI thread; the views are
        // touched only inside the posted block.
        ThreadPoolManager.getInstance().execute(() -> {
            // 从本地数据库中获取我的草稿
            List<PoemLettersEntity> dataList = ((PoemApplication) BaseApplication.instance).getDaoSession().getPoemLettersEntityDao().loadAll();
            // 回到主线程刷新
            UiThreadHelper.postDelayed(() -> {
                // The spinner stops even when the query returns null; in that case the adapter
                // keeps its previous list.
                refreshLayout.setRefreshing(false);
                if (null != dataList) {
                    // The adapter gets the query's list object itself, and notifyDataSetChanged
                    // makes the grid redraw from it.
                    adapter.items = dataList;
                    adapter.notifyDataSetChanged();
                }
            }, 100L);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the service would keep a reference to the destroyed activity and a later
        // login result would still run loadDrafts.
        loginService.removeListener(loginListener);
    }
}
