/*
 * Extends the AppCompat AlertDialog.Builder so the title can be drawn as a centred custom title
 * view. The builder records the title text that passes through either setTitle, and create swaps
 * in a TextView built from it when centring was asked for. show keeps the dialog it returns so
 * that dismiss can close it later.
 */
package com.alibaba.android.dingtalkbase.widgets.appcompatdialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

/** The app's AppCompat alert dialog; its Builder can also centre the title. */
public class DDAppCompatAlertDialog extends AlertDialog {

    protected DDAppCompatAlertDialog(@NonNull Context context) {
        super(context);
    }

    public static class Builder extends AlertDialog.Builder {

        /**
         * A copy of the title, kept so create can build the centred view from it.
         */
        private CharSequence mTitle;
        private boolean mTitleCentered;
        private AlertDialog mShown;

        public Builder(@NonNull Context context) {
            super(context);
        }

        public Builder(@NonNull Context context, int themeResId) {
            super(context, themeResId);
        }

        @Override
        public Builder setTitle(CharSequence title) {
            mTitle = title;
            super.setTitle(title);
            return this;
        }

        @Override
        public Builder setTitle(int titleId) {
            // Resolves the resource to text and goes through the CharSequence overload, so mTitle
            // is recorded too.
            return setTitle(getContext().getText(titleId));
        }

        /** Shows the title centred over the dialog instead of at its start. */
        public Builder setTitleCentered(boolean centered) {
            mTitleCentered = centered;
            return this;
        }

        @NonNull
        @Override
        public AlertDialog create() {
            // Centring only takes effect when a title has been set; the custom title then takes
            // the place of the plain one. setTitle and setTitleCentered may come in either order,
            // as long as both come before create.
            if (mTitleCentered && mTitle != null) {
                Context context = getContext();
                float density = context.getResources().getDisplayMetrics().density;
                TextView title = new TextView(context);
                title.setText(mTitle);
                title.setGravity(Gravity.CENTER);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                // 20 dp on the sides and top and 8 dp below, turned into pixels. At density 3 that
                // is 60 px and 24 px.
                int pad = Math.round(20 * density);
                title.setPadding(pad, pad, pad, Math.round(8 * density));
                setCustomTitle(title);
            }
            return super.create();
        }

        @Override
        public AlertDialog show() {
            // Only the latest dialog is kept, so after showing twice from one builder, dismiss
            // reaches only the second dialog.
            mShown = super.show();
            return mShown;
        }

        /** Closes the dialog this builder showed last. */
        public void dismiss() {
            if (mShown != null) {
                mShown.dismiss();
            }
        }

        /** Creates the dialog; canceledOnTouchOutside says whether a touch outside it closes it. */
        public AlertDialog buildDialog(boolean canceledOnTouchOutside) {
            // Goes through create, so a centred title applies here too.
            AlertDialog dialog = create();
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return dialog;
        }
    }
}
