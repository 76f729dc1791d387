package com.alibaba.android.dingtalk.search.base;

import androidx.fragment.app.Fragment;

/** A search page that a screen shows in place of its content and hands each query to. */
public abstract class AbsSearchFragment extends Fragment {

    /** Finds what matches keyword; the search module's pages list the results. */
    public void search(String keyword) {
    }
}
