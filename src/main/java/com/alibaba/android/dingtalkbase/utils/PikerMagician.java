package com.alibaba.android.dingtalkbase.utils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date and time pickers that answer with the picked value formatted by a pattern (such as
 * "yyyy-MM-dd" or "HH:mm"), or with a cancel.
 */
public final class PikerMagician {

    public interface PickCallback {
        void pickCallback(String value);

        void pickCancel();
    }

    private PikerMagician() {
    }

    /** The hour of an "HH:mm" text; 0 when it cannot be read. */
    public static int getHour(String hhmm) {
        return part(hhmm, 0, 23);
    }

    /** The minute of an "HH:mm" text; 0 when it cannot be read. */
    public static int getMinute(String hhmm) {
        return part(hhmm, 1, 59);
    }

    private static int part(String hhmm, int index, int max) {
        if (hhmm == null) {
            return 0;
        }
        String[] parts = hhmm.trim().split(":");
        if (parts.length <= index) {
            return 0;
        }
        try {
            int value = Integer.parseInt(parts[index].trim());
            return value < 0 || value > max ? 0 : value;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A time picker starting at hour:minute, in 12-hour form when is12Hour, answering in format. */
    public static void showTimePicker(Context context, final String format, int hour, int minute, boolean is12Hour,
                                      final PickCallback callback) {
        TimePickerDialog dialog = new TimePickerDialog(context, (view, h, m) -> {
            Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY, h);
            c.set(Calendar.MINUTE, m);
            c.set(Calendar.SECOND, 0);
            callback.pickCallback(new SimpleDateFormat(format, Locale.getDefault()).format(c.getTime()));
        }, hour, minute, !is12Hour);
        dialog.setOnCancelListener(d -> callback.pickCancel());
        dialog.show();
    }

    /**
     * A date picker starting at year/month (0-based)/day, limited to [minDate, maxDate] in
     * milliseconds where those are given, answering in format.
     */
    public static void showDatePicker(Context context, final String format, Long minDate, Long maxDate,
                                      int year, int month, int day, final PickCallback callback) {
        DatePickerDialog dialog = new DatePickerDialog(context, (view, y, m, d) -> {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(y, m, d);
            callback.pickCallback(new SimpleDateFormat(format, Locale.getDefault()).format(c.getTime()));
        }, year, month, day);
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate);
        }
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate);
        }
        dialog.setOnCancelListener(d -> callback.pickCancel());
        dialog.show();
    }
}
