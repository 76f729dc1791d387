/*
 * Wraps a platform AlertDialog around one EditText configured from a Config: an optional length
 * cap, a password-style input type and preset text. The confirm listener is read only when OK is
 * pressed, so it can be set after construction as long as that happens before the user taps.
 * Cancelling hands nothing on.
 */
package com.alibaba.android.dingtalk.live.ui.setting.editdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

/** A dialog that asks for one line of text (a title, a watch password) and hands it on when confirmed. */
public class LiveEditConfirmDialog {

    public enum InputMode {
        LIVE_WATCH_PASSWORD
    }

    /** What the dialog shows and accepts. */
    public static class Config {
        public String title;
        public String message;
        public int maxLength;
        public InputMode inputMode;
        public String content;
    }

    public interface OnConfirmListener {
        void onConfirm(String content);
    }

    private final AlertDialog dialog;
    private final EditText input;
    private OnConfirmListener onConfirmListener;

    public LiveEditConfirmDialog(Activity activity, Config config) {
        input = new EditText(activity);
        // A maxLength of zero or less leaves the field without a length filter, so an unset
        // Config, whose maxLength defaults to 0, means no cap.
        if (config.maxLength > 0) {
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(config.maxLength)});
        }
        if (config.inputMode == InputMode.LIVE_WATCH_PASSWORD) {
            // Marks the field as a password whose characters stay visible to the user.
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        input.setText(config.content);
        dialog = new AlertDialog.Builder(activity)
                .setTitle(config.title)
                .setMessage(config.message)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (DialogInterface d, int which) -> {
                    if (onConfirmListener != null) {
                        // The text is trimmed before it is passed on. Leading and trailing spaces
                        // never reach the listener, and an entry of only spaces arrives as an
                        // empty string.
                        onConfirmListener.onConfirm(input.getText().toString().trim());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void show() {
        dialog.show();
    }
}
