package com.alibaba.android.track.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import unnamed.StringRes3;

/** The footprint settings page, which the screen slides in over the home page. */
public class TrackSettingFragment extends BaseTrackPageFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = row(StringRes3.dt_track_setting_title);
        return contentView;
    }
}
