/*
 * Shows an alert dialog with an image the caller sets up, above a centred title and message, plus
 * one button that dismisses it. Builder.show() hands the Builder itself to a new fragment as
 * params and shows it under TAG, and onCreateDialog reads params to build the body. params lives
 * only in memory, so a fragment the system recreates dismisses itself instead of showing an empty
 * dialog.
 */
package com.alibaba.android.dingtalkui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog led by a picture: an image the caller sets up, a title, a message and one button that
 * closes it.
 */
public class DtImageDialogV3Fragment extends DialogFragment {

    /**
     * Tag under which show() adds the fragment to the fragment manager.
     */
    static final String TAG = "DtImageDialogV3Fragment";

    /** Sets up the dialog's image view (size, margins, picture) before it shows. */
    public interface ImageViewInitializer {
        /**
         * Called once each time the dialog is built, after the image view has been added to the
         * body.
         */
        void init(ImageView imageView);
    }

    /**
     * The Builder from show(); it is null in a fragment the system recreated.
     */
    Builder params;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        // With no params, dismiss, and still return a bare dialog because the method is marked
        // non-null.
        if (params == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
            return b.create();
        }
        float density = context.getResources().getDisplayMetrics().density;
        // 20dp side padding in pixels; for example, density 2.0 gives round(40.0) = 40 px.
        int pad = Math.round(20 * density);
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setPadding(pad, 0, pad, 0);
        ImageView image = new ImageView(context);
        // The initializer runs after this add, so the image view already has LinearLayout params
        // that it can change.
        body.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (params.imageViewInitializer != null) {
            params.imageViewInitializer.init(image);
        }
        TextView title = new TextView(context);
        // A null title or content just shows no text; the text view stays in the layout.
        title.setText(params.title);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(0xFF171A1D);
        body.addView(title);
        TextView content = new TextView(context);
        content.setText(params.content);
        content.setGravity(Gravity.CENTER);
        content.setTextColor(0xFF747677);
        // An 8dp gap separates the message from the title.
        content.setPadding(0, Math.round(8 * density), 0, 0);
        body.addView(content);
        b.setView(body);
        // If no positive text was set, the button uses the platform's OK string; either way,
        // tapping it only dismisses the dialog.
        b.setPositiveButton(params.positiveText != null ? params.positiveText : context.getText(android.R.string.ok),
                (dialog, which) -> dialog.dismiss());
        return b.create();
    }

    /**
     * Holds the dialog's texts and image setup; the fragment reads them from this object when it
     * builds the dialog.
     */
    public static class Builder {

        private final Context context;
        private final FragmentManager fragmentManager;
        CharSequence title;
        CharSequence content;
        CharSequence positiveText;
        ImageViewInitializer imageViewInitializer;

        public Builder(Context context, FragmentManager fragmentManager) {
            this.context = context;
            this.fragmentManager = fragmentManager;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder setPositiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public Builder setImageViewInitializer(ImageViewInitializer initializer) {
            imageViewInitializer = initializer;
            return this;
        }

        /** Shows the dialog; nothing happens once the screen has saved its state. */
        public DtImageDialogV3Fragment show() {
            // Returns null and shows nothing when there is no fragment manager or it has been
            // destroyed.
            if (fragmentManager == null || fragmentManager.isStateSaved() || fragmentManager.isDestroyed()) {
                return null;
            }
            DtImageDialogV3Fragment fragment = new DtImageDialogV3Fragment();
            // params is set before show() because onCreateDialog reads it.
            fragment.params = this;
            fragment.show(fragmentManager, TAG);
            return fragment;
        }
    }
}
