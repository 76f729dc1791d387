/*
 * Adds nothing to the base row. It takes a ViewGroup as its item view and binds and opens exactly
 * as BaseTrackViewHolder does.
 */
package com.alibaba.android.track.viewholder;

import android.app.Activity;
import android.view.ViewGroup;

import com.alibaba.android.track.adapter.TrackAdapter;

/** The row of a recent conversation. */
public class TrackConversationViewHolder extends BaseTrackViewHolder {
    public TrackConversationViewHolder(Activity activity, TrackAdapter adapter, ViewGroup itemView) {
        super(activity, adapter, itemView);
    }
}
