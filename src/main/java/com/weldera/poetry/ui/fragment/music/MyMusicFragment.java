/*
 * Shows the user's liked poem music in a grid, with pull-to-refresh, an empty-state view and the
 * same tap-to-play flow as the explore grid. loadMusic requests the page held in page.
 * likedMusicCallback replaces the list when page is 0 and appends it otherwise. Pull-to-refresh
 * and any successful like change both reset page to 0 and hasMore to true before reloading, so the
 * grid is rebuilt from the first page. MyMusicScrollListener receives this fragment and shares
 * page, hasMore and loading with it.
 */
package com.weldera.poetry.ui.fragment.music;

import app.notification.MusicServiceHelper;
import app.callback.ResultCallback;
import app.net.data.ApiResponse;
import app.login.UserService;
import app.poem.online.PoemMusicApi;
import app.ui.base.ServiceBindingActivity;
import app.ui.fragment.base.BaseAnalyzeFragment;
import app.ui.fragment.music.MyMusicScrollListener;
import app.base.BaseApplication;
import app.ui2.AppUtils;
import app.helper.GridRefreshHelper;
import app.event.EventManager;
import app.event.entry.EventEntry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.weldera.common.core.storge.onLine.OnLineUserLikePoemMusicList;
import com.weldera.poemMusicPlayer.ui.PlayerActivity;
import com.weldera.poetry.R;
import com.weldera.poetry.ui.adapter.ExploreAdapter;
import com.weldera.poetry.ui.application.PoemApplication;
import com.weldera.poetry.ui.dialog.activateCode.ActivationCodeDesDialog;

public class MyMusicFragment extends BaseAnalyzeFragment {
    public GridView gridView;

    /**
     * At 0, the next reply replaces the grid contents instead of being appended.
     */
    public int page = 0;
    /**
     * Turned off by a short or missing list. Both reload paths turn it back on, because loadMusic
     * does nothing while it is false.
     */
    public boolean hasMore = true;
    /** Set while a page request is out; the scroll listener asks for no other page meanwhile. */
    public boolean loading;
    public ExploreAdapter adapter;

    public PoemMusicApi musicService;
    public UserService loginService;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_music, null);
        ButterKnife.bind(this, view);

        musicService = (PoemMusicApi) getService("poem_music_service");
        musicService.addListener(likeCallback);

        // loadMusic needs the user id from this service, so it must be set before the loadMusic
        // call at the end of onCreateView.
        loginService = (UserService) getService("LoginService");

        //设置刷新器的颜色
        refreshLayout.setColorSchemeResources(R.color.colorAccent);
        //为刷新器添加监听器
        refreshLayout.setOnRefreshListener(() -> {
            // Both fields are reset before loading. If hasMore were left false from an earlier
            // short page, loadMusic would send no request and no reply would stop the refresh
            // spinner.
            page = 0;
            hasMore = true;
            loadMusic();
        });

        View emptyView = View.inflate(getActivity(), R.layout.common_empty_view, null);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        ViewGroup parent = (ViewGroup) gridView.getParent();
        // Added to the grid's parent so the grid can show it in its place while the adapter is
        // empty.
        parent.addView(emptyView, layoutParams);

        adapter = new ExploreAdapter(getActivity());

        gridView.setAdapter(adapter);
        gridView.setEmptyView(emptyView);
        // The listener receives this fragment and can reach page, hasMore, loading and loadMusic.
        gridView.setOnScrollListener(new MyMusicScrollListener(this));

        gridView.setOnItemClickListener((grid, itemView, position, id) -> {

            if (GridRefreshHelper.isActivationRequired()) {
                new ActivationCodeDesDialog().show(getActivity().getSupportFragmentManager(), "ActivationCodeDesDialog");
                return;
            }

            // Only a running service leads to logging and playback. Otherwise the host activity,
            // assumed to be a ServiceBindingActivity, is asked to bind, and nothing plays until
            // the next tap.
            if (AppUtils.isMusicServiceRunning(getActivity())) {
                String title = adapter.items.get(position).getPoemMusicTitle();
                EventManager eventManager = EventManager.getInstance();
                EventEntry eventEntry = new EventEntry("ACTION_CLICK_LIKED_POEM_MUSIC");
                eventEntry.params.put("userId", PoemApplication.getLoginUserId());
                eventEntry.params.put("poemMusicName", title);
                eventManager.post(eventEntry);

                // The whole loaded list becomes the playlist, starting at the tapped position.
                MusicServiceHelper.setPlaylist(position, GridRefreshHelper.toPlaylist(adapter.items), String.valueOf(adapter.getCount()));

                Activity activity = getActivity();
                Intent intent = new Intent(activity, PlayerActivity.class);
                if (itemView != null) {
                    // Scale the player screen up from the centre of the clicked item
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(itemView,
                            itemView.getWidth() / 2, itemView.getHeight() / 2, 0, 0);
                    ContextCompat.startActivity(activity, intent, options.toBundle());
                } else {
                    activity.startActivity(intent);
                }
            }else {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    ((ServiceBindingActivity) getActivity()).bindToService();
                }
            }

        });

        loadMusic();
        return view;
    }

    @Override
    public void initData() {
        pageName = "MyMusicFragment";
    }

    /**
     * Reloads whatever page is currently set; it does nothing while hasMore is false.
     */
    public static void refreshData(MyMusicFragment fragment) {
        fragment.loadMusic();
    }

    public final void loadMusic() {
        if (!hasMore) {
            return;
        }

        // Offline PoemService sends nothing, so no answer would end the wait.
        loading = AppUtils.isNetworkAvailable(BaseApplication.instance);
        musicService.getUserLikedPoemMusicList(
                loginService.getUserId(),
                String.valueOf(page),
                likedMusicCallback
        );
    }

    /**
     * Every reply, including a failure, stops the refresh spinner and ends loading. On success, a
     * null list ends paging. Fewer than 10 items, say 4, are still shown but end paging. With page
     * at 0 the reply replaces the adapter's items, which is how a refresh drops the old list;
     * otherwise it is appended.
     */
    public ResultCallback<OnLineUserLikePoemMusicList> likedMusicCallback = new ResultCallback<OnLineUserLikePoemMusicList>() {
        @Override
        public void onFinish() {
        }

        @Override
        public void onResult(boolean success, OnLineUserLikePoemMusicList musicList, String... values) {
            refreshLayout.setRefreshing(false);
            loading = false;

            if (!success || musicList == null) {
                return;
            }

            if (musicList.getPoemMusicList() == null) {
                hasMore = false;
                return;
            }

            if (musicList.getPoemMusicList().size() < 10) {
                hasMore = false;
            }

            if (page == 0) {
                adapter.items = musicList.getPoemMusicList();
                adapter.notifyDataSetChanged();
            } else {
                adapter.addItems(musicList.getPoemMusicList());
            }
        }
    };

    /**
     * Any successful like change reported by the service resets paging and reloads from page 0, so
     * the grid is rebuilt from the first page. The response body and values are not read.
     */
    public ResultCallback<ApiResponse> likeCallback = new ResultCallback<ApiResponse>() {
        @Override
        public void onFinish() {
        }

        @Override
        public void onResult(boolean success, final ApiResponse response, String... values) {
            if (!success) {
                return;
            }

            hasMore = true;
            page = 0;
            refreshData(MyMusicFragment.this);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with addListener in onCreateView, so the service no longer triggers reloads
        // through this destroyed fragment.
        musicService.removeListener(likeCallback);
    }
}
