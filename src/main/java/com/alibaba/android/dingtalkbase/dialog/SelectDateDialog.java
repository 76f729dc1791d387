/*
 * show() builds a new dialog each time it is called, seeding both pickers from selectedTime. The
 * button handlers read listener, the visibility flags, interval and selectedTime when they are
 * clicked, not when the dialog is shown. So a listener set after show() is still called, while
 * setClearVisible only matters before show(). The result starts from selectedTime, so whatever a
 * hidden picker covers keeps its original value.
 */
package com.alibaba.android.dingtalkbase.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * Picks a date and a time of day in one dialog. OK reports the chosen moment in milliseconds,
 * Cancel reports the cancel, and the optional Clear button asks to clear the time. The minutes
 * step by the dialog's interval.
 */
public class SelectDateDialog {

    /** The step of the minute wheel. */
    public enum INTERVAL {
        INTERVAL_ONE(1);

        final int minutes;

        INTERVAL(int minutes) {
            this.minutes = minutes;
        }
    }

    public interface OnDateSelectListener {
        void onDateSelected(long date);

        void onDateSelectCanceled();

        void onClearTime();
    }

    private final Context context;
    private final INTERVAL interval;
    private boolean clearVisible = true;
    private boolean dateVisible = true;
    private boolean timeVisible = true;
    /**
     * Until setSelectedTime is called, the wheels start at the moment this object was created, not
     * the moment show() runs.
     */
    private long selectedTime = System.currentTimeMillis();
    private OnDateSelectListener listener;

    public SelectDateDialog(Context context, INTERVAL interval) {
        this.context = context;
        // A null interval falls back to one minute, so the divisions in show() and the OK handler
        // always have a step to use.
        this.interval = interval != null ? interval : INTERVAL.INTERVAL_ONE;
    }

    public void setClearVisible(boolean visible) {
        clearVisible = visible;
    }

    public void setDateVisible(boolean visible) {
        dateVisible = visible;
    }

    public void setTimeVisible(boolean visible) {
        timeVisible = visible;
    }

    /** The moment the wheels start at; 0 or less starts at now. */
    public void setSelectedTime(long time) {
        selectedTime = time > 0 ? time : System.currentTimeMillis();
    }

    public void setOnDateSelectListener(OnDateSelectListener listener) {
        this.listener = listener;
    }

    public AlertDialog show() {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedTime);
        LinearLayout pickers = new LinearLayout(context);
        pickers.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(context);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.setVisibility(dateVisible ? LinearLayout.VISIBLE : LinearLayout.GONE);
        pickers.addView(datePicker);
        final TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        // Rounds the minute down to a multiple of the step: INTERVAL_ONE leaves it as is, and a
        // step of 5 would turn 37 into 37 / 5 * 5 = 35.
        timePicker.setMinute(calendar.get(Calendar.MINUTE) / interval.minutes * interval.minutes);
        timePicker.setVisibility(timeVisible ? LinearLayout.VISIBLE : LinearLayout.GONE);
        pickers.addView(timePicker);

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(pickers)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Starting from selectedTime rather than now means a hidden date picker keeps
                    // the original day and a hidden time picker keeps the original hour and
                    // minute.
                    Calendar chosen = Calendar.getInstance();
                    chosen.setTimeInMillis(selectedTime);
                    if (dateVisible) {
                        // DatePicker and Calendar both count months from zero, so the picker's
                        // values go in unchanged.
                        chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    }
                    if (timeVisible) {
                        chosen.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
                        // The minute is rounded to the step again, because the wheel itself may
                        // hold a minute between steps.
                        chosen.set(Calendar.MINUTE, timePicker.getMinute() / interval.minutes * interval.minutes);
                    }
                    // Seconds and milliseconds are zeroed, so the reported value is a whole
                    // minute, e.g. 10:35:42.123 becomes 10:35:00.000.
                    chosen.set(Calendar.SECOND, 0);
                    chosen.set(Calendar.MILLISECOND, 0);
                    if (listener != null) {
                        listener.onDateSelected(chosen.getTimeInMillis());
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (listener != null) {
                        listener.onDateSelectCanceled();
                    }
                });
        // The Clear button exists only if clearVisible was true when show() ran.
        if (clearVisible) {
            builder.setNeutralButton(unnamed.R.string.baseui_clear, (dialog, which) -> {
                if (listener != null) {
                    listener.onClearTime();
                }
            });
        }
        // Dismissing by back or by touching outside also reports a cancel, so the listener hears
        // onDateSelectCanceled whether or not Cancel was pressed.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDateSelectCanceled();
                }
            }
        });
        // The shown dialog is returned so the caller can dismiss it or keep a reference.
        return builder.show();
    }
}
