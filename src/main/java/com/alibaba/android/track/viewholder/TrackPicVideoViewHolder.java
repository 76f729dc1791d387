package com.alibaba.android.track.viewholder;

import android.app.Activity;
import android.view.ViewGroup;

import com.alibaba.android.track.adapter.TrackAdapter;

/** The row of a picture or video the user looked at. */
public class TrackPicVideoViewHolder extends BaseTrackViewHolder {
    public TrackPicVideoViewHolder(Activity activity, TrackAdapter adapter, ViewGroup itemView) {
        super(activity, adapter, itemView);
    }
}
