/*
 * A ProgressDialog that starts indeterminate, with a static show helper that builds, configures
 * and shows one in a single call.
 */
package com.alibaba.android.dingtalkbase.widgets.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/** The app's indeterminate progress dialog: a spinner with an optional message. */
public class DDProgressDialog extends ProgressDialog {

    public DDProgressDialog(Context context) {
        super(context);
        // A spinner by default; the show helper may turn this off.
        setIndeterminate(true);
    }

    public static DDProgressDialog show(Context context, CharSequence title, CharSequence message,
                                        boolean indeterminate, boolean cancelable) {
        DDProgressDialog dialog = new DDProgressDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setIndeterminate(indeterminate);
        dialog.setCancelable(cancelable);
        // Shown before returning, so the caller gets a visible dialog it can dismiss later.
        dialog.show();
        return dialog;
    }
}
