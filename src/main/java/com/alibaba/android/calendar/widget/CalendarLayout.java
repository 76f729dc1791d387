package com.alibaba.android.calendar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.calendar.base.interfaces.CalendarLayoutListener;

/** The calendar header's frame: it carries a floating week title; it does not fold, so it tells of no fold or scroll. */
public class CalendarLayout extends LinearLayout {
    public interface CalendarScrollListener {
        void onScrollStateChanged(boolean scrolling);
    }

    public interface CalendarLayoutRequestDelegate {
        void requestLayout();
    }

    public interface CalendarLayoutDelegate {
        boolean isBottomViewScrolled();
    }

    private TextView floatTitle;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setCalendarLayoutListener(CalendarLayoutListener listener) {
    }

    public void setCalendarScrollListener(CalendarScrollListener listener) {
    }

    public void setCalendarLayoutRequestDelegate(CalendarLayoutRequestDelegate delegate) {
    }

    public void setCalendarLayoutDelegate(CalendarLayoutDelegate delegate) {
    }

    public void setWeekListOptEnabled(boolean enabled) {
    }

    /** Shows title over the header while show, else hides it. */
    public void showFloatTitle(String title, boolean show) {
        if (floatTitle == null) {
            if (!show) {
                return;
            }
            floatTitle = new TextView(getContext());
            addView(floatTitle, 0);
        }
        floatTitle.setText(title);
        floatTitle.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
