/*
 * Builder collects the title, message, buttons, listeners and cancelable flag. Its show() makes a
 * fragment, hands it the builder itself as mParams and shows it under TAG. onCreateDialog turns
 * those settings into an AlertDialog, and onDismiss clears the builder's showing flag before
 * calling its dismiss listener. The builder lives only in a field, never in the fragment's
 * arguments, so a fragment the system recreates has none and closes itself.
 */
package com.alibaba.android.dingtalkui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * An alert dialog (title, message, up to two buttons) held by a DialogFragment, so it follows
 * the screen's lifecycle. Build and show it with the Builder.
 */
public class DtAlertDialogFragment extends DialogFragment {

    /**
     * Every dialog from this class is added under this one tag.
     */
    static final String TAG = "DtAlertDialogFragment";

    private Builder mParams;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (mParams == null) {
            // Recreated by the system without its builder: nothing to show.
            setShowsDialog(false);
            dismissAllowingStateLoss();
            // onCreateDialog may not return null, so the default dialog is returned even though it
            // is never shown.
            return super.onCreateDialog(savedInstanceState);
        }
        AlertDialog.Builder b = new AlertDialog.Builder(requireContext());
        if (mParams.title != null) {
            b.setTitle(mParams.title);
        }
        if (mParams.message != null) {
            b.setMessage(mParams.message);
        }
        // A button is added only when it has text; a null listener still gives a button that just
        // closes the dialog.
        if (mParams.positiveText != null) {
            b.setPositiveButton(mParams.positiveText, mParams.positiveListener);
        }
        if (mParams.negativeText != null) {
            b.setNegativeButton(mParams.negativeText, mParams.negativeListener);
        }
        // The back key follows the fragment's cancelable flag and outside taps follow the dialog's
        // own flag, so both are set from the one value.
        setCancelable(mParams.cancelable);
        AlertDialog dialog = b.create();
        dialog.setCanceledOnTouchOutside(mParams.cancelable);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The builder can be missing here for a recreated fragment, so both steps check for it.
        if (mParams != null) {
            mParams.showing = false;
        }
        if (mParams != null && mParams.dismissListener != null) {
            mParams.dismissListener.onDismiss(dialog);
        }
    }

    public static class Builder {

        private final Context context;
        private final FragmentManager fragmentManager;
        CharSequence title;
        CharSequence message;
        CharSequence positiveText;
        CharSequence negativeText;
        DialogInterface.OnClickListener positiveListener;
        DialogInterface.OnClickListener negativeListener;
        DialogInterface.OnDismissListener dismissListener;
        boolean cancelable = true;
        private DtAlertDialogFragment fragment;
        /**
         * Set right after show() queues the fragment and cleared in onDismiss, so it can read true
         * before the dialog is drawn.
         */
        boolean showing;

        public Builder(Context context, FragmentManager fragmentManager) {
            this.context = context;
            this.fragmentManager = fragmentManager;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getText(textRes), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getText(textRes), listener);
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            dismissListener = listener;
            return this;
        }

        /** Shows the dialog; nothing happens once the screen has saved its state or has no fragment manager. */
        public DtAlertDialogFragment show() {
            if (fragmentManager == null || fragmentManager.isStateSaved() || fragmentManager.isDestroyed()) {
                return null;
            }
            fragment = new DtAlertDialogFragment();
            // The builder is passed by reference, so changes made to it after show() still reach
            // onCreateDialog if the dialog has not been built yet.
            fragment.mParams = this;
            fragment.show(fragmentManager, TAG);
            showing = true;
            return fragment;
        }

        /** Whether the dialog this builder last showed is on screen (or about to be). */
        public boolean isShowing() {
            return showing;
        }
    }

    /** The builder under the name some callers use. */
    public static class CardWidget extends Builder {
        public CardWidget(Context context, FragmentManager fragmentManager) {
            super(context, fragmentManager);
        }
    }
}
