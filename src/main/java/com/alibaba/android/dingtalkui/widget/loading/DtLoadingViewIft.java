package com.alibaba.android.dingtalkui.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** A loading spinner whose size is set in dp, for places such as a button being pressed. */
public class DtLoadingViewIft extends DtLoadingView {

    public DtLoadingViewIft(Context context) {
        this(context, null);
    }

    public DtLoadingViewIft(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the spinner's width and height to sizeDp. */
    public void setSize(int sizeDp) {
        int px = Math.round(sizeDp * getResources().getDisplayMetrics().density);
        for (int i = 0; i < getChildCount(); i++) {
            View spinner = getChildAt(i);
            ViewGroup.LayoutParams lp = spinner.getLayoutParams();
            lp.width = px;
            lp.height = px;
            spinner.setLayoutParams(lp);
        }
    }
}
