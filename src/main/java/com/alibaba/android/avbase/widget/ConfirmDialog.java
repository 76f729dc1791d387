/*
 * Builds an AlertDialog step by step. The Builder makes one ConfirmDialog when it is constructed,
 * and every setter writes straight into it, so calls take effect in chain order. A later call for
 * the same slot replaces the earlier one. Resource ids are turned into text through the dialog's
 * own context. create() and build() hand the dialog back unshown, while show() shows it and
 * returns it.
 */
package com.alibaba.android.avbase.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;

/** The live part's confirm dialog: a title, a message and up to two buttons, built by {@link Builder}. */
public class ConfirmDialog extends AlertDialog {
    protected ConfirmDialog(Context context) {
        super(context);
    }

    /** Collects the dialog's texts and buttons; the aliases are the same calls under the names callers use. */
    public static class Builder {
        private final ConfirmDialog dialog;

        public Builder(Context context) {
            this.dialog = new ConfirmDialog(context);
        }

        /**
         * An unknown id throws the resources' not-found exception, as any getString call does.
         */
        private String text(int resId) {
            return this.dialog.getContext().getString(resId);
        }

        /**
         * Changes nothing and returns the same builder, as applyDefaultStyle also does.
         */
        public Builder withDefaultStyle() {
            return this;
        }

        public Builder applyDefaultStyle() {
            return this;
        }

        public Builder withoutTitle() {
            // A null title clears any title set earlier in the chain.
            this.dialog.setTitle(null);
            return this;
        }

        public Builder noTitle() {
            return withoutTitle();
        }

        public Builder hideTitle() {
            return withoutTitle();
        }

        public Builder setTitle(CharSequence title) {
            this.dialog.setTitle(title);
            return this;
        }

        public Builder setTitle(int resId) {
            return setTitle(text(resId));
        }

        public Builder title(int resId) {
            return setTitle(resId);
        }

        public Builder setMessage(CharSequence message) {
            this.dialog.setMessage(message);
            return this;
        }

        public Builder setMessage(int resId) {
            return setMessage(text(resId));
        }

        public Builder setContent(int resId) {
            return setMessage(resId);
        }

        public Builder setPositiveButtonText(CharSequence text, DialogInterface.OnClickListener listener) {
            // Buttons go into AlertDialog's fixed positive, negative and neutral slots. Setting a
            // slot again replaces both its text and its listener.
            this.dialog.setButton(BUTTON_POSITIVE, text, listener);
            return this;
        }

        public Builder setPositiveButton(int resId, DialogInterface.OnClickListener listener) {
            return setPositiveButtonText(text(resId), listener);
        }

        public Builder positiveButton(int resId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(resId, listener);
        }

        public Builder setNegativeButton(int resId, DialogInterface.OnClickListener listener) {
            this.dialog.setButton(BUTTON_NEGATIVE, text(resId), listener);
            return this;
        }

        public Builder negativeButton(int resId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(resId, listener);
        }

        /** A close button (×) that only dismisses. */
        public Builder setShowClose(boolean showClose) {
            if (showClose) {
                // With false nothing is removed, so a close button added by an earlier call stays.
                // The button has no listener and closes the dialog only because AlertDialog
                // dismisses after any button click.
                this.dialog.setButton(BUTTON_NEUTRAL, "×", (DialogInterface.OnClickListener) null);
            }
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.dialog.setCancelable(cancelable);
            return this;
        }

        /** Paints the dialog's window in the given colour. */
        public Builder setBackgroundColor(int color) {
            // A Dialog's window exists from construction, so this works before show().
            this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(color));
            return this;
        }

        /**
         * create() and build() return the same instance; calling either again never makes a new
         * dialog.
         */
        public ConfirmDialog create() {
            return this.dialog;
        }

        public ConfirmDialog build() {
            return this.dialog;
        }

        public ConfirmDialog show() {
            // Returns the shown dialog so the caller can keep it and dismiss it later.
            this.dialog.show();
            return this.dialog;
        }
    }
}
