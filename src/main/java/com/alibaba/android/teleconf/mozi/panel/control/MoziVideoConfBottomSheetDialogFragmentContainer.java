/*
 * Bottom action sheets for the video conference screen. showSheet and showTeleConfSheet both pass
 * their arguments unchanged to show. show has the builder create this subclass, so the dismiss
 * listener is stored on the fragment itself rather than on the builder. onDismiss later hands that
 * listener the dialog once and then drops it.
 */
package com.alibaba.android.teleconf.mozi.panel.control;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.dingtalkui.actionsheet.DtActionSheetItemBuilder;
import com.alibaba.android.dingtalkui.dialog.DtBottomSheetDialogFragment;

import java.util.List;

/**
 * The action sheets of the video conference screen. Choosing a row closes the sheet and then
 * tells the select listener the row's index (a header row counts); cancelling tells the cancel
 * listener; either way the dismiss listener hears last.
 */
public class MoziVideoConfBottomSheetDialogFragmentContainer extends DtBottomSheetDialogFragment {

    /**
     * Set only in newFragment and cleared in onDismiss, so one fragment calls it at most once; it
     * may be null.
     */
    DialogInterface.OnDismissListener dismissListener;

    /** A sheet of plain rows. */
    public static MoziVideoConfBottomSheetDialogFragmentContainer showSheet(
            Context context, FragmentManager manager, List<DtActionSheetItemBuilder> items,
            DialogInterface.OnClickListener selectListener, DialogInterface.OnCancelListener cancelListener,
            DialogInterface.OnDismissListener dismissListener) {
        return show(context, manager, items, selectListener, cancelListener, dismissListener);
    }

    /** A sheet whose rows may be conference rows (TeleConfBottomSheetItemBuilder) with their marks. */
    public static MoziVideoConfBottomSheetDialogFragmentContainer showTeleConfSheet(
            Context context, FragmentManager manager, List<DtActionSheetItemBuilder> items,
            DialogInterface.OnClickListener selectListener, DialogInterface.OnCancelListener cancelListener,
            DialogInterface.OnDismissListener dismissListener) {
        // Takes the same path as showSheet; any red dots come from the item builders themselves,
        // such as TeleConfBottomSheetItemBuilder's build.
        return show(context, manager, items, selectListener, cancelListener, dismissListener);
    }

    private static MoziVideoConfBottomSheetDialogFragmentContainer show(
            Context context, FragmentManager manager, List<DtActionSheetItemBuilder> items,
            final DialogInterface.OnClickListener selectListener, DialogInterface.OnCancelListener cancelListener,
            final DialogInterface.OnDismissListener dismissListener) {
        // Overriding newFragment makes the builder produce this subclass, which the cast in the
        // return relies on, and attaches the dismiss listener before the sheet shows.
        DtBottomSheetDialogFragment.Builder builder = new DtBottomSheetDialogFragment.Builder(context, manager) {
            @Override
            protected DtBottomSheetDialogFragment newFragment() {
                MoziVideoConfBottomSheetDialogFragmentContainer fragment = new MoziVideoConfBottomSheetDialogFragmentContainer();
                fragment.dismissListener = dismissListener;
                return fragment;
            }
        };
        // The sheet is dismissed before the select listener runs, so it still closes when
        // selectListener is null; which is passed on unchanged.
        builder.setItems(items, (dialog, which) -> {
            dialog.dismiss();
            if (selectListener != null) {
                selectListener.onClick(dialog, which);
            }
        });
        builder.setOnCancelListener(cancelListener);
        return (MoziVideoConfBottomSheetDialogFragmentContainer) builder.show();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The base dismissal runs first, so the caller's listener hears after it.
        super.onDismiss(dialog);
        // Reading and clearing the field before the call stops a second onDismiss on this fragment
        // from calling the listener again.
        DialogInterface.OnDismissListener listener = dismissListener;
        dismissListener = null;
        if (listener != null) {
            listener.onDismiss(dialog);
        }
    }
}
