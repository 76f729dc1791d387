/*
 * Inflates the recall layout into this RelativeLayout and adds no other behavior.
 */
package com.alibaba.android.teleconf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import unnamed.LayoutIds;

/**
 * 召回视图
 */
public class TeleVideoRectRecallView extends RelativeLayout {

    public TeleVideoRectRecallView(Context context) {
        this(context, null);
    }

    public TeleVideoRectRecallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutIds.teleconf_video_rect_recall_view, this, true);
    }
}
