/*
 * Parses the initial value and the optional bounds with one SimpleDateFormat built from the
 * caller's pattern, so all of them and the answer must use that pattern. show() stacks a
 * DatePicker over a TimePicker seeded from the value. The bounds are read when show() runs and
 * again on confirm, so set them first. Confirming rounds the minute down to the step, clamps the
 * moment into the bounds and formats it back with the same pattern.
 */
package com.alibaba.android.dingtalk.biz;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.StringRes2;

/**
 * A date and time picker in one dialog. It starts at the given value, keeps to the start and end
 * times where they are set (all three written in the given format), puts the minute on the
 * interval's step, and answers the picked moment in that format, or a cancel.
 */
public class DateTimePickDialogUtil {

    /** The minute step of the picked time. */
    public enum INTERVAL {
        ONE(1), FIVE(5), TEN(10), FIFTEEN(15), THIRTY(30);

        public final int minutes;

        INTERVAL(int minutes) {
            this.minutes = minutes;
        }

        /** The interval of that many minutes; one minute for any other value. */
        public static INTERVAL fromValue(int value) {
            // Only an exact minute count matches, so 15 gives FIFTEEN while 20 falls through to
            // ONE.
            for (INTERVAL interval : values()) {
                if (interval.minutes == value) {
                    return interval;
                }
            }
            return ONE;
        }
    }

    public interface OnDateAndTimeChooseListener {
        void onChooseTime(String date);

        void onCancel();
    }

    private final Context context;
    private final SimpleDateFormat format;
    private final String value;
    private final INTERVAL interval;
    private final boolean is12Hour;
    private Date start;
    private Date end;
    private OnDateAndTimeChooseListener listener;

    public DateTimePickDialogUtil(Context context, String format, String value, INTERVAL interval, boolean is12Hour) {
        this.context = context;
        this.format = new SimpleDateFormat(format, Locale.getDefault());
        this.value = value;
        this.interval = interval;
        this.is12Hour = is12Hour;
    }

    /**
     * Empty or unparsable text gives null, which the callers treat as unset: no bound, or the
     * current time as the starting value.
     */
    private Date parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public void setStartTime(String start) {
        this.start = parse(start);
    }

    public void setEndTime(String end) {
        this.end = parse(end);
    }

    public void setOnDateAndTimeChooseListener(OnDateAndTimeChooseListener listener) {
        this.listener = listener;
    }

    public AlertDialog show() {
        Calendar calendar = Calendar.getInstance();
        Date initial = parse(value);
        if (initial != null) {
            calendar.setTime(initial);
        }
        final DatePicker datePicker = new DatePicker(context);
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        // The date picker limits only the day; the time of day within a bounding day is kept in
        // range by the clamp on confirm.
        if (start != null) {
            datePicker.setMinDate(start.getTime());
        }
        if (end != null) {
            datePicker.setMaxDate(end.getTime());
        }
        final TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(!is12Hour);
        // setHour takes 0 to 23 in either view, so HOUR_OF_DAY suits the 12-hour view too.
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(datePicker);
        layout.addView(timePicker);
        return new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(StringRes2.sure, (dialog, which) -> {
                    Calendar picked = Calendar.getInstance();
                    // Clearing zeroes the seconds and milliseconds, so the answer holds exactly
                    // the picked minute.
                    picked.clear();
                    // Integer division rounds down to the step: 37 with FIFTEEN gives 37 / 15 = 2,
                    // times 15 = 30.
                    int minute = timePicker.getMinute() / interval.minutes * interval.minutes;
                    picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            timePicker.getHour(), minute);
                    Date date = picked.getTime();
                    // Clamping comes after rounding, so a time before start becomes start itself,
                    // which may be off the step.
                    if (start != null && date.before(start)) {
                        date = start;
                    } else if (end != null && date.after(end)) {
                        date = end;
                    }
                    if (listener != null) {
                        listener.onChooseTime(format.format(date));
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }
}
