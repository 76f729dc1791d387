/*
 * A ViewPager under its own type; only the two-argument constructor exists, so it is built from a
 * layout.
 */
package com.alibaba.android.calendar.activity;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The calendar home's tab pages. */
public class CalendarHomeViewPager extends ViewPager {
    public CalendarHomeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
