/*
 * Hosts the two poem tabs in a ViewPager under a switching title bar and shows the user's
 * liked-poem count. Switching the title bar calls applyTab, which selects the page and shows the
 * liked button only on the left tab; page changes are also passed to TabPageChangeListener. A
 * refresh callback is registered with the poem service as its like listener, and each successful
 * like result triggers a new count fetch. onDestroy removes that same instance. The count is shown
 * as given up to 99 and as "99+" above that.
 */
package com.weldera.poetry.ui.fragment.poem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.base.adapter.FragmentTabAdapter;
import app.base.fragment.BaseFragment;
import app.net.data.ApiResponse;
import app.callback.ResultCallback;
import app.event.EventManager;
import app.event.entry.EventEntry;
import app.login.UserService;
import app.poem.PoemService;
import app.ui.fragment.base.BaseAnalyzeFragment;
import app.core.poetry.ui.fragment.poem.TabPageChangeListener;

import butterknife.ButterKnife;

import com.weldera.common.core.storge.onLine.OnLineUserLikedPoemNum;
import com.weldera.poetry.R;
import com.weldera.poetry.ui.activity.poem.UserLikedPoemActivity;
import com.weldera.poetry.ui.application.PoemApplication;
import com.weldera.poetry.ui.widget.SwitchTitleBar;

import java.util.ArrayList;
import java.util.List;

public class PoemFragment extends BaseAnalyzeFragment {
    public int likedPoemNum = 0;
    public boolean isLeftTab = true;

    public PoemService poemService;
    public UserService loginService;

    public LikedNumRefreshCallback<ApiResponse> likedNumCallback;
    public FragmentTabAdapter<BaseFragment> pagerAdapter;
    public List<BaseFragment> fragments;

    public SwitchTitleBar titleBar;
    public ViewPager viewPager;
    public View clLikedPoem;
    public TextView tvLikedPoemNum;

    @Override
    public void initData() {
        
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_poem, null);
        ButterKnife.bind(this, view);

        /* 标题栏 */
        titleBar.setTitles(getString(R.string.title_no_poem_to_say),
                getString(R.string.title_poem_as_person));
        titleBar.setSwitchListener(this::applyTab);

        fragments = new ArrayList<>();
        BaseFragment noPoemNoSayFragment = (BaseFragment) Fragment.instantiate
                (getContext(),
                        NoPoemNoSayFragment.class.getName());
        // Both children receive the host activity and this fragment as parent before they are
        // handed to the pager.
        noPoemNoSayFragment.activity = getActivity();
        noPoemNoSayFragment.parentFragment = this;
        BaseFragment poemAsSeeFragment = (BaseFragment) Fragment.instantiate(getContext(),
                PoemAsSeeFragment.class.getName());
        poemAsSeeFragment.activity = getActivity();
        poemAsSeeFragment.parentFragment = this;
        // Insertion order sets page positions: 0 for the left tab, 1 for the right, which applyTab
        // relies on.
        fragments.add(noPoemNoSayFragment);
        fragments.add(poemAsSeeFragment);
        /* 设置适配器 */
        pagerAdapter = new FragmentTabAdapter<>(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.setFragments(fragments);
        viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        // Starts on the tab held in isLeftTab, which is true unless changed.
        applyTab(isLeftTab);

        poemService = (PoemService) getService("poem_service");
        loginService = (UserService) getService("LoginService");
        likedNumCallback = new LikedNumRefreshCallback<>();
        // Pairs with clearLikeListener in onDestroy, which must get this same instance.
        poemService.setLikeListener(likedNumCallback);
        /* fetch liked poem number */
        poemService.fetchLikedPoemCount(loginService.getUserId(), new LikedNumCallback<>());

        return view;
    }

    public final void applyTab(boolean isLeftTab) {
        titleBar.setSelectedTab(isLeftTab);
        if (isLeftTab) {
            clLikedPoem.setVisibility(View.VISIBLE);
            viewPager.setCurrentItem(0);
        } else {
            // INVISIBLE keeps the button's layout space, unlike GONE.
            clLikedPoem.setVisibility(View.INVISIBLE);
            viewPager.setCurrentItem(1);
        }
    }

    public void onViewClicked() {
        EventEntry entry = new EventEntry("ACTION_CLICK_LIKED_POEM_BTN");
        entry.params.put("userId", PoemApplication.getLoginUserId());
        EventManager.getInstance().post(entry);

        UserLikedPoemActivity.start(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        poemService.clearLikeListener(likedNumCallback);
    }

    /**
     * Casts the result to OnLineUserLikedPoemNum, so any other data type throws
     * ClassCastException. A failure or null data leaves the shown count unchanged.
     */
    public class LikedNumCallback<T> implements ResultCallback<T> {
        @Override
        public void onResult(boolean success, T data, String... msg) {
            if (success && data != null) {
                likedPoemNum = ((OnLineUserLikedPoemNum) data).getLikedPoemNum();
                String displayNum;
                // Example: 99 shows "99", 100 shows "99+".
                if (likedPoemNum <= 99) {
                    displayNum = String.valueOf(likedPoemNum);
                } else {
                    displayNum = "99+";
                }

                tvLikedPoemNum.setText(displayNum);
            }
        }

        @Override
        public void onFinish() {

        }
    }

    /**
     * Ignores the like result's data. On success it starts a fresh count fetch whose result goes
     * through LikedNumCallback.
     */
    public class LikedNumRefreshCallback<T> implements ResultCallback<T> {
        @Override
        public void onResult(boolean success, T data, String... msg) {
            if (success) {
                poemService.fetchLikedPoemCount(loginService.getUserId(),
                        new LikedNumCallback<>());
            }
        }

        @Override
        public void onFinish() {

        }
    }
}
