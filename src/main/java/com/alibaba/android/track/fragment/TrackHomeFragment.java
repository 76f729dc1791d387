package com.alibaba.android.track.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import unnamed.StringRes3;

/**
 * The legacy home page. The screen has no toolbar then, so the page shows its own title and a
 * settings row, whose tap goes to the listener the screen sets, above the footprints.
 */
public class TrackHomeFragment extends BaseTrackHomeFragment {

    private View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener listener) {
        onClickListener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(row(StringRes3.dt_track_home_title));
        View settings = row(StringRes3.dt_track_setting_title);
        settings.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        });
        page.addView(settings);
        page.addView(createTrackList());
        contentView = page;
        return page;
    }

    @Override
    public void setupOptionsMenu(Menu menu, Toolbar toolbar) {
    }
}
