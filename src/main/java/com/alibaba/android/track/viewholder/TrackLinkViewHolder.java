package com.alibaba.android.track.viewholder;

import android.app.Activity;
import android.view.ViewGroup;

import com.alibaba.android.track.adapter.TrackAdapter;

/** The row of a link the user opened. */
public class TrackLinkViewHolder extends BaseTrackViewHolder {
    public TrackLinkViewHolder(Activity activity, TrackAdapter adapter, ViewGroup itemView) {
        super(activity, adapter, itemView);
    }
}
