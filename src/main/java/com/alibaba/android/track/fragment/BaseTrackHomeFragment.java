package com.alibaba.android.track.fragment;

import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

/** The footprint screen's home page; only the home page puts items into the screen's menu. */
public abstract class BaseTrackHomeFragment extends BaseTrackPageFragment {

    public abstract void setupOptionsMenu(Menu menu, Toolbar toolbar);
}
