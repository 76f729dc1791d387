package com.alibaba.android.track.viewholder;

import android.app.Activity;
import android.view.ViewGroup;

import com.alibaba.android.track.adapter.TrackAdapter;

/** The row of a file the user opened. */
public class TrackFileViewHolder extends BaseTrackViewHolder {
    public TrackFileViewHolder(Activity activity, TrackAdapter adapter, ViewGroup itemView) {
        super(activity, adapter, itemView);
    }
}
