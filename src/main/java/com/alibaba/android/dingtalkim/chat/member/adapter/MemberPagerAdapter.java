/*
 * Wraps exactly one MemberFragment in a one-item list, so the pager has a single page, at position
 * 0, and shows no other.
 */
package com.alibaba.android.dingtalkim.chat.member.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.dingtalkim.chat.member.fragment.MemberFragment;

import java.util.Collections;
import java.util.List;

/** The member list's tab pages: the list the screen opened with. */
public class MemberPagerAdapter extends FragmentPagerAdapter {
    private final List<MemberFragment> fragments;

    public MemberPagerAdapter(MemberFragment fragment, FragmentManager fm) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page on screen reach the resumed
        // state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // singletonList is fixed-size, so callers of getFragments cannot add pages through it.
        this.fragments = Collections.singletonList(fragment);
    }

    @Override
    public MemberFragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public List<MemberFragment> getFragments() {
        return fragments;
    }
}
