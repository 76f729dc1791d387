package com.alibaba.android.ding.base.objects;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The footer a list of DINGs or schedules shows under its last row: a line of caring text that the
 * ding module supplies. Lists call refresh when their content changes; the view then shows the
 * current text.
 */
public abstract class ISolicitudeFooterView extends FrameLayout {

    public ISolicitudeFooterView(Context context) {
        super(context);
    }

    public ISolicitudeFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ISolicitudeFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the current footer text. */
    public abstract void updateFooterText();

    public void refresh() {
        updateFooterText();
    }
}
