/*
 * Gives each order page a title, looked up by the same index as its fragment.
 */
package com.dorronor.waimaibiz.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/** Order pages with a title each, for a TabLayout. */
public class OrderListFragmentAdapter extends OrderFragmentAdapter {

    private final CharSequence[] titles;

    public OrderListFragmentAdapter(FragmentManager fm, CharSequence[] titles, List<Fragment> fragments) {
        super(fm, fragments);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // For example, index 1 returns the title that labels fragments.get(1).
        return titles[position];
    }
}
