package com.alibaba.android.track.viewholder;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.track.adapter.TrackAdapter;

/** The row of an app or page the user used (V2 look). */
public class TrackUseViewHolderV2 extends BaseTrackViewHolder {
    public TrackUseViewHolderV2(Activity activity, TrackAdapter adapter, View itemView) {
        super(activity, adapter, itemView);
    }
}
