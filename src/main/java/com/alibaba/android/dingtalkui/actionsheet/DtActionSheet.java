/*
 * Builds AlertDialogs that close on a tap outside. Each time such a dialog is shown, its window
 * moves to the bottom edge, at full screen width and content height.
 */
package com.alibaba.android.dingtalkui.actionsheet;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

/** An action sheet: a list dialog that sits at the bottom of the screen, full width. */
public final class DtActionSheet {

    /**
     * Only a holder for Builder; it is never created.
     */
    private DtActionSheet() {
    }

    public static class Builder extends AlertDialog.Builder {

        public Builder(@NonNull Context context) {
            super(context);
        }

        @NonNull
        @Override
        public AlertDialog create() {
            final AlertDialog dialog = super.create();
            dialog.setCanceledOnTouchOutside(true);
            // The window is placed in the show listener, so this runs on every show of this
            // dialog; when there is no window, nothing is changed.
            dialog.setOnShowListener(d -> {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setGravity(Gravity.BOTTOM);
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
            });
            return dialog;
        }
    }
}
