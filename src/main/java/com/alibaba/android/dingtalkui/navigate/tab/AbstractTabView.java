package com.alibaba.android.dingtalkui.navigate.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of tabs, one selected at a time. Tapping a tab or calling setSelect moves the selection
 * and tells the listener which tab was left and which was chosen.
 */
public abstract class AbstractTabView extends LinearLayout {

    public interface OnTabSwitchListener {
        void onSwitch(View oldTab, int oldIndex, View newTab, int newIndex);
    }

    private OnTabSwitchListener mListener;
    private int mSelected = -1;

    public AbstractTabView(Context context) {
        this(context, null);
    }

    public AbstractTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnTabSwitchListener(OnTabSwitchListener listener) {
        mListener = listener;
    }

    /** Builds the view of one tab. */
    protected abstract View createTab(CharSequence label);

    /** Shows the tab as selected or not. */
    protected abstract void applySelected(View tab, boolean selected);

    protected void setTabs(CharSequence[] labels) {
        removeAllViews();
        mSelected = -1;
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.length; i++) {
            final int index = i;
            View tab = createTab(labels[i]);
            tab.setOnClickListener(v -> setSelect(index));
            applySelected(tab, false);
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /** Selects the tab at index; an index out of range is ignored. */
    public void setSelect(int index) {
        if (index < 0 || index >= getChildCount() || index == mSelected) {
            return;
        }
        int old = mSelected;
        View oldTab = old >= 0 ? getChildAt(old) : null;
        View newTab = getChildAt(index);
        if (oldTab != null) {
            applySelected(oldTab, false);
        }
        applySelected(newTab, true);
        mSelected = index;
        if (mListener != null) {
            mListener.onSwitch(oldTab, old, newTab, index);
        }
    }
}
