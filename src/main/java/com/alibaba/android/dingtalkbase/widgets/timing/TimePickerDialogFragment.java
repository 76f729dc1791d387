/*
 * Builds a dialog with a date picker above a 24-hour time picker, both starting at the current
 * date and time. The picked moment goes to the listener only when OK is pressed and the moment is
 * still later than the clock. The listener is read while the dialog is built and when its buttons
 * fire, so set it before showing the fragment. A null listener silences every callback, with no
 * other effect. onShowTimingInfo fires while the dialog is built, onTimePick from the OK button,
 * and onDismiss whenever the dialog closes.
 */
package com.alibaba.android.dingtalkbase.widgets.timing;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * Picks the moment a timed message goes out: a date and a time of day later than now. The
 * listener hears when the picker shows, the chosen moment (as text and in milliseconds) and the
 * dismissal.
 */
public class TimePickerDialogFragment extends DialogFragment {

    public interface TimePickerListener {
        void onShowTimingInfo();

        void onTimePick(String value, long ms);

        void onDismiss();
    }

    private TimePickerListener listener;

    public void setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Calendar now = Calendar.getInstance();
        LinearLayout pickers = new LinearLayout(requireContext());
        pickers.setOrientation(LinearLayout.VERTICAL);
        final DatePicker date = new DatePicker(requireContext());
        // Earlier days cannot be picked. An earlier time on today still can, so the OK handler
        // checks the full moment again.
        date.setMinDate(now.getTimeInMillis() - 1000);
        pickers.addView(date);
        final TimePicker time = new TimePicker(requireContext());
        time.setIs24HourView(true);
        time.setHour(now.get(Calendar.HOUR_OF_DAY));
        time.setMinute(now.get(Calendar.MINUTE));
        pickers.addView(time);
        if (listener != null) {
            // Fires while the dialog is being built, before it appears on screen.
            listener.onShowTimingInfo();
        }
        return new AlertDialog.Builder(requireContext())
                .setView(pickers)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Calendar chosen = Calendar.getInstance();
                    // Seconds are zeroed so the moment matches the minute shown. At 14:29:45
                    // today, picking 14:30 gives 14:30:00, which passes the check below; picking
                    // 14:29 gives 14:29:00, which is dropped.
                    chosen.set(date.getYear(), date.getMonth(), date.getDayOfMonth(), time.getHour(), time.getMinute(), 0);
                    chosen.set(Calendar.MILLISECOND, 0);
                    long ms = chosen.getTimeInMillis();
                    // A moment not after the current clock is ignored without any message, and the
                    // dialog still closes.
                    if (ms > System.currentTimeMillis() && listener != null) {
                        listener.onTimePick(DateFormat.format("yyyy-MM-dd HH:mm", chosen).toString(), ms);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }
}
