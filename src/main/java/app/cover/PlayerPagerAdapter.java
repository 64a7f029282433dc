/*
 * Feeds a fixed list of fragments to the player's ViewPager. Page count and page lookup come
 * straight from the list, and FragmentStatePagerAdapter keeps fragment state.
 */
package app.cover;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 播放器PagerAdapter
 */

public final class PlayerPagerAdapter extends FragmentStatePagerAdapter {
  public List<Fragment> mFragments ;
  @Override
  public int getCount() {
    return mFragments.size();
  }

  @Override
  public Fragment getItem(int position) {
    // Positions outside 0 to size minus 1 make the list throw, and the pager only asks for
    // positions below getCount.
    return mFragments.get(position);
  }

  public PlayerPagerAdapter(FragmentManager fm, List<Fragment> mFragments) {
    super(fm);
    // These checks can run only after super(fm), since Java requires the super call first.
    if (fm == null) {
      Intrinsics.throwJavaNpe("fm");
      throw null;
    }
    if (mFragments == null) {
      Intrinsics.throwJavaNpe("mFragments");
      throw null;
    }
    this.mFragments = mFragments;
  }

}
