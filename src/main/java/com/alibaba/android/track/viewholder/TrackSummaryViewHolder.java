package com.alibaba.android.track.viewholder;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.track.adapter.TrackAdapter;

/** The row of any footprint in the summary list. */
public class TrackSummaryViewHolder extends BaseTrackViewHolder {
    public TrackSummaryViewHolder(Activity activity, TrackAdapter adapter, View itemView) {
        super(activity, adapter, itemView);
    }
}
