package com.alibaba.android.track.viewholder;

import android.app.Activity;
import android.view.ViewGroup;

import com.alibaba.android.track.adapter.TrackAdapter;

/** The row of an app or page the user used (legacy look). */
public class TrackUseViewHolder extends BaseTrackViewHolder {
    public TrackUseViewHolder(Activity activity, TrackAdapter adapter, ViewGroup itemView) {
        super(activity, adapter, itemView);
    }
}
