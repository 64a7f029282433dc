/*
 * Hosts two pages in a ViewPager, the explore grid and the user's liked music, and keeps the
 * switch title bar and the pager in step. A switch in the title bar moves the pager, and a page
 * change moves the title bar's selection; true stands for the first page in both directions. Both
 * child fragments are created once in onCreateView and given the host activity and this fragment
 * as parent. They are then handed to the adapter.
 */
package com.weldera.poetry.ui.fragment.music;

import app.base.adapter.FragmentTabAdapter;
import app.ui.fragment.base.BaseAnalyzeFragment;
import app.base.fragment.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.weldera.poetry.R;
import com.weldera.poetry.ui.widget.SwitchTitleBar;

import java.util.ArrayList;
import java.util.List;

public class PoemMusicFragment extends BaseAnalyzeFragment {
    public SwitchTitleBar titleBar;
    public ViewPager viewPager;

    public List<BaseFragment> fragments;
    public FragmentTabAdapter<BaseFragment> pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_poem_music, null);
        ButterKnife.bind(this, view);

        titleBar.setTitles(getString(R.string.title_explore), getString(R.string.title_my));
        titleBar.setSwitchListener(selected -> {
            // true maps to page 0, the explore grid, and false to page 1, the liked music.
            viewPager.setCurrentItem(selected ? 0 : 1);
        });

        fragments = new ArrayList<>();

        ExploreFragment exploreFragment =
                (ExploreFragment) Fragment.instantiate(getContext(), ExploreFragment.class.getName());
        exploreFragment.activity = getActivity();
        exploreFragment.parentFragment = this;

        MyMusicFragment myMusicFragment =
                (MyMusicFragment) Fragment.instantiate(getContext(), MyMusicFragment.class.getName());
        myMusicFragment.activity = getActivity();
        myMusicFragment.parentFragment = this;

        // The add order fixes the page index: explore is page 0 and liked music is page 1,
        // matching the switch mapping above.
        fragments.add(exploreFragment);
        fragments.add(myMusicFragment);

        pagerAdapter = new FragmentTabAdapter<>(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new PageChangeListener());
        pagerAdapter.setFragments(fragments);

        return view;
    }

    @Override
    public void initData() {

    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // With two pages, position 0 selects the first tab and position 1 the second.
            boolean isFirstTab = position % 2 == 0;

            titleBar.setSelectedTab(isFirstTab);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
