/*
 * Adds a single indeterminate ProgressBar, centred at its natural size; a ProgressBar animates by
 * itself while visible and attached, so no start call is needed.
 */
package com.alibaba.android.dingtalkui.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** A spinner that turns while the view is shown. */
public class DtLoadingView extends FrameLayout {

    public DtLoadingView(Context context) {
        this(context, null);
    }

    public DtLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
