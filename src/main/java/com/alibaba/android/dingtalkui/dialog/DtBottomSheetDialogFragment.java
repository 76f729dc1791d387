/*
 * Shows a list of caller-built rows in a dialog pinned to the bottom of the screen. A Builder
 * collects the rows, the click and cancel listeners and cancelability. show() hands the Builder
 * itself to a new fragment as params and shows it under TAG, and onCreateDialog then reads params
 * to build a scrolling column of rows and dividers. params lives only in memory, so a fragment the
 * system recreates has none and dismisses itself. Subclasses change only which fragment
 * newFragment() makes.
 */
package com.alibaba.android.dingtalkui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.dingtalkui.actionsheet.DtActionSheetItemBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * A sheet of rows at the bottom of the screen, held by a DialogFragment. Choosing a row tells
 * the listener its index in the item list (a header row counts); rows that are not clickable
 * tell nothing.
 */
public class DtBottomSheetDialogFragment extends DialogFragment {

    /**
     * Tag under which show() adds the fragment to the fragment manager.
     */
    static final String TAG = "DtBottomSheetDialogFragment";

    /**
     * The Builder that made this fragment, set by Builder.show() before showing; it is null in a
     * fragment made any other way, such as one the system recreated.
     */
    Builder params;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AppCompatDialog dialog = new AppCompatDialog(requireContext());
        // With no params there is nothing to build, so turning off showsDialog and dismissing
        // removes the fragment; a bare dialog is still returned because this method is marked
        // non-null.
        if (params == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
            return dialog;
        }
        // Both the fragment's cancelable flag and touch-outside follow the builder, so
        // setCancelable(false) blocks both the back key and taps outside the sheet.
        setCancelable(params.cancelable);
        dialog.setCanceledOnTouchOutside(params.cancelable);
        // The title feature has to be dropped before setContentView, because window features can't
        // be requested once content is set.
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(buildSheet(dialog));
        Window window = dialog.getWindow();
        if (window != null) {
            // Bottom gravity, a transparent background and full width with wrap-content height
            // make the window a strip along the bottom edge that shows only the sheet's own white
            // background.
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /**
     * Adds each item's view, in order, to a vertical list inside a ScrollView, so a list taller
     * than the screen scrolls; the dialog passed in is what the click listener receives.
     */
    private View buildSheet(final DialogInterface dialog) {
        Context context = requireContext();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        // Half a dp, but at least one pixel: density 3.0 gives round(1.5) = 2 px, and density 0.75
        // gives round(0.375) = 0, which is raised to 1.
        int dividerHeight = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density / 2));
        for (int i = 0; i < params.items.size(); i++) {
            // which is the position in params.items, counting rows that are not clickable, so the
            // listener's index matches the list the caller passed.
            final int which = i;
            DtActionSheetItemBuilder item = params.items.get(i);
            View row = item.build();
            if (item.isClickable()) {
                // The listener is read from params when the row is clicked, so one set after
                // show() still applies; clicking does not dismiss the sheet unless the listener
                // does.
                row.setOnClickListener(v -> {
                    if (params.listener != null) {
                        params.listener.onClick(dialog, which);
                    }
                });
            }
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // A divider follows a row only when that item asks for one and it is not the last row,
            // so the sheet never ends with a line.
            if (item.isShowDivider() && i < params.items.size() - 1) {
                View divider = new View(context);
                divider.setBackgroundColor(0x1F000000);
                list.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight));
            }
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        return scroll;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (params != null && params.cancelListener != null) {
            params.cancelListener.onCancel(dialog);
        }
    }

    /**
     * Collects the sheet's settings and is itself handed to the fragment, so the fragment keeps a
     * reference to it rather than a copy.
     */
    public static class Builder {

        private final Context context;
        private final FragmentManager fragmentManager;
        /**
         * A copy of the caller's list that setItems clears first, so each call replaces the rows
         * rather than adding to them.
         */
        final List<DtActionSheetItemBuilder> items = new ArrayList<>();
        DialogInterface.OnClickListener listener;
        DialogInterface.OnCancelListener cancelListener;
        /**
         * true by default, so the back key and taps outside close the sheet.
         */
        boolean cancelable = true;

        public Builder(Context context, FragmentManager fragmentManager) {
            this.context = context;
            this.fragmentManager = fragmentManager;
        }

        public Builder setItems(List<DtActionSheetItemBuilder> items) {
            // A null list leaves the sheet with no rows.
            this.items.clear();
            if (items != null) {
                this.items.addAll(items);
            }
            return this;
        }

        public Builder setItems(List<DtActionSheetItemBuilder> items, DialogInterface.OnClickListener listener) {
            setItems(items);
            return setOnItemClickListener(listener);
        }

        public Builder setOnItemClickListener(DialogInterface.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            cancelListener = listener;
            return this;
        }

        /**
         * Hook through which a subclass shows its own fragment class with the same settings.
         */
        protected DtBottomSheetDialogFragment newFragment() {
            return new DtBottomSheetDialogFragment();
        }

        /** Shows the sheet; nothing happens once the screen has saved its state. */
        public DtBottomSheetDialogFragment show() {
            // Returns null and shows nothing when there is no fragment manager or it has been
            // destroyed, because committing the show transaction then would fail.
            if (fragmentManager == null || fragmentManager.isStateSaved() || fragmentManager.isDestroyed()) {
                return null;
            }
            DtBottomSheetDialogFragment fragment = newFragment();
            // params is set before show() because onCreateDialog reads it when the dialog is
            // built.
            fragment.params = this;
            fragment.show(fragmentManager, TAG);
            return fragment;
        }
    }
}
