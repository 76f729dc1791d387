/*
 * Keeps its size listeners in the order added and, after the layout's own handling, calls each one
 * with the new and old width and height; a listener added twice is called twice.
 */
package com.alibaba.android.dingtalkim.session.v7.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** A vertical panel of the session home that tells its listeners when its size changes. */
public class SLinearLayout extends LinearLayout {
    private final List<OnSizeChangeListener> sizeListeners = new ArrayList<>();

    public SLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSizeChangeListener(OnSizeChangeListener listener) {
        sizeListeners.add(listener);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Looping over a copy lets a listener add listeners during its call without breaking the
        // loop; those are first called on the next change.
        for (OnSizeChangeListener l : new ArrayList<>(sizeListeners)) {
            l.onSizeChangeListener(w, h, oldw, oldh);
        }
    }
}
