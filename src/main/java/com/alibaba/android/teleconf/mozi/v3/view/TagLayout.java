/*
 * Shows a horizontal row of one TextView per tag string; each setTags call replaces the previous
 * views and hides the row when the list is empty.
 */
package com.alibaba.android.teleconf.mozi.v3.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of short text tags.
 */
public class TagLayout extends LinearLayout {

    public TagLayout(Context context) {
        this(context, null);
    }

    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTags(List<String> tags) {
        removeAllViews();
        for (String tag : tags) {
            TextView view = new TextView(getContext());
            view.setText(tag);
            // 8 is in raw pixels, not dp, so the gap after each tag shrinks on denser screens.
            view.setPadding(0, 0, 8, 0);
            addView(view);
        }
        setVisibility(tags.isEmpty() ? GONE : VISIBLE);
    }
}
