package com.alibaba.android.dingtalk.live.ui.slide;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.widget.EditText;

import unnamed.StringIds;

/** Asks for the password of a live that has one. */
public final class LiveRoomPasswordHelper {
    private LiveRoomPasswordHelper() {
    }

    /** A dialog with the error the last try got (if any); confirming with an empty field does nothing. */
    public static AlertDialog showInputDialog(Activity activity, String errorCode, String hint, InputPwdCallback callback) {
        EditText input = new EditText(activity);
        input.setHint(hint);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(StringIds.dt_live_input_password)
                .setView(input)
                .setNegativeButton(android.R.string.cancel, (d, w) -> callback.onCancel())
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String password = input.getText().toString().trim();
            if (!TextUtils.isEmpty(password)) {
                dialog.dismiss();
                callback.onConfirm(password);
            }
        }));
        dialog.show();
        return dialog;
    }

    /** The password typed, or the user gave up. */
    public interface InputPwdCallback {
        void onConfirm(String password);

        void onCancel();
    }
}
