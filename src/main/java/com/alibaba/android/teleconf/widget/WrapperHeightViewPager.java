/*
 * Measures a pager whose height follows its tallest child, capped so that 100dp of the screen
 * stays free. initSizes runs from the constructor and stores the screen height and that reserve.
 * onMeasure uses them only under an AT_MOST height spec; any other mode goes to the normal pager
 * measure unchanged.
 */
package com.alibaba.android.teleconf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.alibaba.android.dingtalkbase.widgets.JKViewPager;

import unnamed.DisplayUtils2;

/**
 * 可自适应高度的 ViewPager, 目前只适配 WRAP_CONTENT 高度场景
 */
public class WrapperHeightViewPager extends JKViewPager {

    public WrapperHeightViewPager(Context context) {
        this(context, null);
    }

    public WrapperHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSizes(context);
    }

    public final void initSizes(Context context) {
        screenHeight = DisplayUtils2.getScreenHeight(context);
        reservedHeight = DisplayUtils2.dp2px(context, 100);
    }

    public int screenHeight;
    public int reservedHeight;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST 时按子 View 的最大高度计算
        if(View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.AT_MOST) {
            int maxChildHeight = 0;
            for(int index = 0; index < getChildCount(); index++) {
                View childView = getChildAt(index);
                if(childView == null) {
                    continue;
                }
                // Each child is measured with the pager's own width spec and an unbounded height,
                // so it reports its full natural height.
                childView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int childHeight = childView.getMeasuredHeight();
                if(childHeight > maxChildHeight) {
                    maxChildHeight = childHeight;
                }
            }
            // 设置最大值
            int desiredHeight = Math.min(maxChildHeight, screenHeight - reservedHeight);
            // Example: with a 2000px screen where 100dp converts to 300px, the cap is 1700.
            // Children of 400 and 1800 give 1700, while children of 400 and 900 give 900. The
            // EXACTLY spec then fixes the pager at that height.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(desiredHeight, View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
