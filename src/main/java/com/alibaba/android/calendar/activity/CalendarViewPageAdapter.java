/*
 * Serves the calendar home's pages by position from two lists, one of fragments and one of titles.
 * The page count follows the fragment list alone.
 */
package com.alibaba.android.calendar.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** The calendar home's tab pages and their titles. */
public class CalendarViewPageAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public CalendarViewPageAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public void setFragments(List<Fragment> list) {
        fragments.clear();
        fragments.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Unlike setFragments, this does not notify the pager, so by itself it does not make the pager
     * or its tabs read the new titles.
     */
    public void setTitles(List<String> list) {
        titles.clear();
        titles.addAll(list);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A shorter title list yields null for the later pages; for example, three fragments with
        // two titles give no title at position 2.
        return position < titles.size() ? titles.get(position) : null;
    }
}
