/*
 * Builds the explore grid of online poem music: a banner header, an empty-state view, paged
 * loading of music lists, and a tap handler that starts playback. onCreateView registers
 * likeCallback with the music service and sizes the banner. It then requests banner data through
 * RotationChartCallback and calls loadMusic for the first page. loadMusic and musicListCallback
 * share page, hasMore and loading, and ExploreScrollListener receives this fragment. Once a page
 * comes back short or empty, hasMore turns false and loadMusic does nothing. likeCallback keeps
 * the like status of loaded items in step with the service, and onDestroy unregisters it.
 */
package com.weldera.poetry.ui.fragment.music;

import app.notification.MusicServiceHelper;
import app.callback.ResultCallback;
import app.net.data.ApiResponse;
import app.login.UserService;
import app.poem.online.PoemMusicApi;
import app.poem.online.RotationChartApi;
import app.ui.base.ServiceBindingActivity;
import app.ui.fragment.base.BaseAnalyzeFragment;
import app.ui.fragment.music.ExploreScrollListener;
import app.ui.fragment.music.RotationChartCallback;
import app.base.BaseApplication;
import app.ui2.AppUtils;
import app.util.text.StringHelper;
import app.helper.GridRefreshHelper;
import app.event.EventManager;
import app.event.entry.EventEntry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.weldera.base.app.widget.CustomGridView;
import com.weldera.common.core.storge.onLine.OnLinePoemMusicList;
import com.weldera.common.core.storge.onLine.entity.PoemMusicBean;
import com.weldera.poemMusicPlayer.ui.PlayerActivity;
import com.weldera.poetry.R;
import com.weldera.poetry.ui.adapter.ExploreAdapter;
import com.weldera.poetry.ui.application.PoemApplication;
import com.weldera.poetry.ui.dialog.activateCode.ActivationCodeDesDialog;
import com.weldera.poetry.ui.widget.viewPager.AutoViewPager;

public class ExploreFragment extends BaseAnalyzeFragment {
    public CustomGridView gridView;

    /**
     * Sent as a string with each list request; this class only reads it.
     */
    public int page = 0;
    /**
     * Cleared when a reply has fewer than 10 items or no list; once false, loadMusic returns at
     * once.
     */
    public boolean hasMore = true;
    /**
     * Set while a page request is out; the scroll listener asks for no further page until it ends.
     */
    public boolean loading;
    public AutoViewPager bannerPager;
    public ExploreAdapter adapter;
    public View headerView;

    public PoemMusicApi musicService;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_explore, null);
        ButterKnife.bind(this, view);

        musicService = (PoemMusicApi) getService("poem_music_service");
        // Paired with removeListener in onDestroy.
        musicService.addListener(likeCallback);

        headerView = View.inflate(getContext(), R.layout.header_fragment_explore, null);
        bannerPager = headerView.findViewById(R.id.autoViewPager);

        int activityWidth = AppUtils.getActivityWidth(getActivity());

        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);

        layoutParams.width = StringHelper.subtractScaled(20f, 2, activityWidth);
        // Height follows width at 5:2 with integer division; a width of 1000 px gives 1000 * 2 / 5
        // = 400 px.
        layoutParams.height = layoutParams.width * 2 / 5;
        layoutParams.topMargin = AppUtils.dp2px(20f);
        layoutParams.bottomMargin = AppUtils.dp2px(8f);

        bannerPager.setLayoutParams(layoutParams);

        View emptyView = View.inflate(getActivity(), R.layout.common_empty_view, null);

        ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        // The empty view is added to the grid's own parent so it can stand in for the grid; the
        // grid must already sit inside a ViewGroup here.
        ViewGroup parent = (ViewGroup) gridView.getParent();
        parent.addView(emptyView, p);

        // The grid shows this view in its place while the adapter has no items.
        gridView.setEmptyView(emptyView);

        adapter = new ExploreAdapter(getActivity());
        gridView.addHeaderView(headerView);
        gridView.setAdapter(adapter);
        // The listener receives this fragment, giving it access to loading, hasMore and loadMusic.
        gridView.setOnScrollListener(new ExploreScrollListener(this));

        gridView.setOnItemClickListener((grid, itemView, position, id) -> {

            // When activation is required, a tap only shows the activation dialog and plays
            // nothing.
            if (GridRefreshHelper.isActivationRequired()) {
                new ActivationCodeDesDialog().show(getActivity().getSupportFragmentManager(), "ActivationCodeDesDialog");
                return;
            }

            // Playback goes ahead only while the music service is running. Otherwise the tap asks
            // the host activity to bind to the service, so the user must tap again to play. The
            // cast assumes the host is a ServiceBindingActivity.
            if (AppUtils.isMusicServiceRunning(getActivity())) {
                // The whole loaded list becomes the playlist, starting at the tapped position,
                // with the item count passed as a string.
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

                // The title is read at the same position used for the playlist and is sent with
                // the click event.
                String title = adapter.items.get(position).getPoemMusicTitle();
                EventManager eventManager = EventManager.getInstance();
                EventEntry eventEntry = new EventEntry("ACTION_CLICK_POEM_MUSIC");
                eventEntry.params.put("userId", PoemApplication.getLoginUserId());
                eventEntry.params.put("poemMusicName", title);
                eventManager.post(eventEntry);
            }else {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    ((ServiceBindingActivity) getActivity()).bindToService();
                }

            }
        });

        RotationChartApi rotationService = (RotationChartApi) getService("rotation_chart_service");
        rotationService.getRotationChart(new RotationChartCallback(this));

        loadMusic();
        return view;
    }

    public static AutoViewPager getBannerPager(ExploreFragment fragment) {
        return fragment.bannerPager;
    }

    /**
     * Returns the value it stores, so a caller can set and test it in one expression.
     */
    public static boolean setHasMore(ExploreFragment fragment, boolean hasMore) {
        fragment.hasMore = hasMore;
        return hasMore;
    }

    @Override
    public void initData() {
        pageName = "ExploreFragment";
    }

    public final void loadMusic() {
        if (!hasMore) {
            return;
        }

        // The user id goes with the page index on each request.
        UserService userService = (UserService) getService("LoginService");
        PoemMusicApi musicService = (PoemMusicApi) getService("poem_music_service");

        // Offline PoemService sends nothing, so no answer would end the wait.
        loading = AppUtils.isNetworkAvailable(BaseApplication.instance);
        musicService.getPoemMusicList(userService.getUserId(), String.valueOf(page), musicListCallback);
    }

    /**
     * Handles each page reply, and any reply ends loading. A failure or null body changes nothing
     * else, so hasMore stays true and the same page can be requested again. A null list ends
     * paging. A list of fewer than 10 items, say 7, is still shown but ends paging. While the
     * adapter's items are null, the first list replaces them and the grid is refreshed; later
     * lists are appended through addItems.
     */
    public ResultCallback<OnLinePoemMusicList> musicListCallback = new ResultCallback<OnLinePoemMusicList>() {
        @Override
        public void onFinish() {
        }

        @Override
        public void onResult(boolean success, OnLinePoemMusicList musicList, String... values) {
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

            if (adapter.items != null) {
                adapter.addItems(musicList.getPoemMusicList());
            } else {
                adapter.items = musicList.getPoemMusicList();
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Applies like changes reported by the service. values[0] holds the music id and values[1] the
     * new status; both are parsed as integers, so a non-numeric value throws
     * NumberFormatException. Each loaded item with that id takes the new status.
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

            int poemMusicId = Integer.valueOf(values[0]);
            int status = Integer.valueOf(values[1]);

            if (adapter.getCount() > 0) {
                for (PoemMusicBean c : adapter.items) {
                    if (c.getId() == poemMusicId) {
                        c.setLikeStatus(status);
                    }
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the service from calling likeCallback on this destroyed fragment, and halts the
        // banner's automatic paging.
        musicService.removeListener(likeCallback);
        bannerPager.stopAutoPlay();
    }
}
