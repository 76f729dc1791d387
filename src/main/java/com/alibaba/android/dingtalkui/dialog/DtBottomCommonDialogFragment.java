/*
 * Builder holds a title and an IBottomDialog, and its show() hands the builder itself to a new
 * fragment shown under TAG. onCreateDialog then builds a white vertical sheet: the title sits
 * centred on top when set, with a frame below it that the IBottomDialog fills. The sheet is placed
 * as a full-width window at the bottom of the screen. With no builder, as after the system
 * recreates the fragment, the fragment closes itself.
 */
package com.alibaba.android.dingtalkui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.dingtalkui.dialog.interfaces.IBottomDialog;

/** A dialog at the bottom of the screen with a title over a content area that the caller fills. */
public class DtBottomCommonDialogFragment extends DialogFragment {

    static final String TAG = "DtBottomCommonDialogFragment";

    Builder params;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Created before the builder check, so the path without a builder still has a dialog to
        // return.
        AppCompatDialog dialog = new AppCompatDialog(requireContext());
        if (params == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
            return dialog;
        }
        Context context = requireContext();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        // One 16dp step serves both as the sheet's padding and as the gap under the title; at
        // density 2 that is 32px.
        int pad = Math.round(16 * density);
        sheet.setPadding(pad, pad, pad, pad);
        if (params.title != null) {
            TextView title = new TextView(context);
            title.setText(params.title);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            title.setTextColor(0xFF171A1D);
            title.setPadding(0, 0, 0, pad);
            sheet.addView(title);
        }
        FrameLayout content = new FrameLayout(context);
        sheet.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (params.contentDialog != null) {
            // Handed the empty frame and the context; with no content dialog the frame stays
            // empty.
            params.contentDialog.setupContentView(context, content);
        }
        // The title feature has to be turned off before setContentView, since window features
        // can't be requested after content is set.
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(sheet);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // A transparent window background leaves only the white sheet visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    public static class Builder {

        private final Context context;
        private final FragmentManager fragmentManager;
        CharSequence title;
        IBottomDialog contentDialog;

        public Builder(Context context, FragmentManager fragmentManager) {
            this.context = context;
            this.fragmentManager = fragmentManager;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContentDialog(IBottomDialog contentDialog) {
            this.contentDialog = contentDialog;
            return this;
        }

        /** Shows the dialog; nothing happens once the screen has saved its state. */
        public DtBottomCommonDialogFragment show() {
            // Returns null in these cases, so callers must allow for no fragment.
            if (fragmentManager == null || fragmentManager.isStateSaved() || fragmentManager.isDestroyed()) {
                return null;
            }
            DtBottomCommonDialogFragment fragment = new DtBottomCommonDialogFragment();
            // Only this field carries the settings; they are not in the fragment's arguments.
            fragment.params = this;
            fragment.show(fragmentManager, TAG);
            return fragment;
        }
    }
}
