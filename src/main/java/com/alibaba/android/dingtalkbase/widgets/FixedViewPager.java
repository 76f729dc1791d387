package com.alibaba.android.dingtalkbase.widgets;

import android.content.Context;
import android.util.AttributeSet;

/** The ViewPager that survives stray touch pointer errors (see JKViewPager), under the name some screens use. */
public class FixedViewPager extends JKViewPager {

    public FixedViewPager(Context context) {
        super(context);
    }

    public FixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
