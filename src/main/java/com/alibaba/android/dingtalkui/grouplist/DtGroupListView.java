/*
 * Stacks its children vertically on a white card with rounded corners. LinearLayout draws a thin
 * grey line between each pair of children, never before the first or after the last.
 */
package com.alibaba.android.dingtalkui.grouplist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A card of list rows: a white rounded group that stacks its rows with thin lines between them. */
public class DtGroupListView extends LinearLayout {

    public DtGroupListView(Context context) {
        this(context, null);
    }

    public DtGroupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        // A background set from XML attributes is kept; only a view without one gets the default
        // white card with 8dp corners.
        if (getBackground() == null) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(8 * density);
            setBackground(bg);
        }
        GradientDrawable line = new GradientDrawable();
        line.setColor(0x1F000000);
        // The divider is half a dp tall, at least 1 px; for example, density 3.0 gives round(1.5)
        // = 2 px.
        line.setSize(1, Math.max(1, Math.round(density / 2)));
        setDividerDrawable(line);
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }
}
