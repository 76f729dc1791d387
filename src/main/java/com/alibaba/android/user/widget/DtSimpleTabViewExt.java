package com.alibaba.android.user.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.dingtalkui.navigate.tab.DtSimpleTabView;

/** Text tabs that follow a pager: tapping a tab turns the pager, turning the pager selects the tab. */
public class DtSimpleTabViewExt extends DtSimpleTabView {

    public DtSimpleTabViewExt(Context context) {
        super(context);
    }

    public DtSimpleTabViewExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The colour behind the tabs. */
    public void setShowTabBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setUpWithViewPager(final ViewPager viewPager) {
        setOnTabSwitchListener((oldTab, oldIndex, newTab, newIndex) -> viewPager.setCurrentItem(newIndex));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelect(position);
            }
        });
        setSelect(viewPager.getCurrentItem());
    }
}
