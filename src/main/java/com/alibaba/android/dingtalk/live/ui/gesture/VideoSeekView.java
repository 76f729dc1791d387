/*
 * A vertical panel, inflated from a layout resource, that holds the current-position text, the
 * duration text and a progress bar. Other code updates these views through the public fields; the
 * panel has no logic of its own.
 */
package com.alibaba.android.dingtalk.live.ui.gesture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import unnamed.LiveIds;
import unnamed.LiveLayouts;

public class VideoSeekView extends LinearLayout {
    public TextView currentPositionView;
    public TextView durationView;
    public ProgressBar progressBar;

    public VideoSeekView(Context context) {
        this(context, null);
    }

    public VideoSeekView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoSeekView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        // This view is the root and the views are attached, so the inflated children join this
        // LinearLayout directly. Their vertical stacking is set in code on the next line.
        LayoutInflater.from(context).inflate(LiveLayouts.view_video_seek, this);
        setOrientation(LinearLayout.VERTICAL);
        // findViewById gives null when the layout lacks an id, so these fields are non-null only
        // if the resource defines all three views.
        currentPositionView = findViewById(LiveIds.tv_current_position);
        durationView = findViewById(LiveIds.tv_duration);
        progressBar = findViewById(LiveIds.progress_bar);
    }
}
