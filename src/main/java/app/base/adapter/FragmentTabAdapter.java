/*
 * Pager adapter that serves a caller-supplied list of fragments by position. A null or empty list
 * is ignored, and the previously set list stays in use.
 */
package app.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentTabAdapter<T extends Fragment> extends FragmentPagerAdapter {
    public List<T> fragments;

    public FragmentTabAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The list is kept by reference. Calling setFragments with an empty list after three fragments
     * were set leaves the count at 3.
     */
    public void setFragments(List<T> fragments) {
        if (fragments == null || fragments.size() <= 0) {
            return;
        }
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns null while no list is set; an out-of-range position is passed straight to
        // List.get.
        return fragments == null ? null : fragments.get(position);
    }
}
