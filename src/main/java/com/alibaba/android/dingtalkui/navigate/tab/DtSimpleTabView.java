/*
 * Text tabs built on the AbstractTabView base. setItems passes labels to setTabs, createTab makes
 * one padded, centred TextView per label, and applySelected restyles a tab as it gains or loses
 * the selection, so the selected one has bold accent text.
 */
package com.alibaba.android.dingtalkui.navigate.tab;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** Text tabs: the selected label is bold and in the accent colour. */
public class DtSimpleTabView extends AbstractTabView {

    private static final int SELECTED_COLOR = 0xFF0089FF;
    private static final int NORMAL_COLOR = 0xFF747677;

    public DtSimpleTabView(Context context) {
        super(context);
    }

    public DtSimpleTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces all tabs and clears the selection; no tab is selected until setSelect is called.
     */
    public void setItems(String[] labels) {
        setTabs(labels);
    }

    @Override
    protected View createTab(CharSequence label) {
        TextView tab = new TextView(getContext());
        tab.setText(label);
        tab.setGravity(Gravity.CENTER);
        int pad = Math.round(10 * getResources().getDisplayMetrics().density);
        tab.setPadding(pad, pad, pad, pad);
        return tab;
    }

    @Override
    protected void applySelected(View tab, boolean selected) {
        // The cast relies on the tab having been made by createTab.
        TextView text = (TextView) tab;
        text.setSelected(selected);
        text.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
        // A null typeface with a style picks the default family in that style.
        text.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }
}
