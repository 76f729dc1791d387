/*
 * Builds its three children only in initView, so setTitle, setShowBack and refreshDate do nothing
 * before it; clicks go to whatever listener is set at click time, and release cuts them off.
 */
package com.alibaba.android.calendar.widget;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ResourceUtils;
import unnamed.StringIds;
import unnamed.SyncFinisher;

/** The calendar home's title bar: back, the month shown, and the settings button. */
public class NewScheduleHeaderView extends LinearLayout {
    public interface OnNewScheduleHeaderViewClickListener {
        void onBackClick();

        void OnSettingClick();
    }

    private OnNewScheduleHeaderViewClickListener listener;
    private TextView back;
    private TextView title;

    public NewScheduleHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnNewScheduleHeaderViewClickListener(OnNewScheduleHeaderViewClickListener listener) {
        this.listener = listener;
    }

    public void initView() {
        // Clearing first lets initView run again without doubling the bar.
        removeAllViews();
        back = new TextView(getContext());
        back.setText(ResourceUtils.getString(StringIds.dt_common_back));
        // The listener is read on each click, so one set after initView is still told.
        back.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBackClick();
            }
        });
        addView(back);
        title = new TextView(getContext());
        // Weight 1 with zero width gives the title all the width the two buttons leave.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView setting = new TextView(getContext());
        setting.setText(ResourceUtils.getString(StringIds.dt_calendar_setting));
        setting.setOnClickListener(v -> {
            if (listener != null) {
                listener.OnSettingClick();
            }
        });
        addView(setting);
        // Eight density-independent pixels in pixels: at density 2.0 this is 16.
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setPadding(padding, padding, padding, padding);
        }
        // Starts the title on the current month.
        refreshDate(System.currentTimeMillis());
    }

    /** In tab mode the title is the one the tabs and the calendar page tell (SyncFinisher). */
    public void setTabModeEnabled(boolean enabled) {
        // Passes this view to SyncFinisher when enabled and null when not.
        SyncFinisher.showIn(enabled ? this : null);
    }

    public void setTitle(String text) {
        if (title != null) {
            title.setText(text);
        }
    }

    public void setShowBack(boolean show) {
        if (back != null) {
            back.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void refreshDate(long time) {
        if (title != null) {
            // Year and month, with no day of the month.
            title.setText(DateUtils.formatDateTime(getContext(), time, DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NO_MONTH_DAY));
        }
    }

    public void release() {
        // Later clicks reach no one; the buttons keep their handlers, which then find a null
        // listener.
        listener = null;
    }
}
