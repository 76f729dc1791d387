package com.alibaba.android.dingtalkui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A base for dialogs with their own content: a subclass gives the content view and the buttons,
 * and createDialog() shows them as a DtCommonDialogFragment at once, so its dialog (and the
 * dialog's buttons) can be reached as soon as it returns.
 */
public abstract class CommonDialogBuilder<T> {

    protected final FragmentManager fragmentManager;
    /** Button labels; configureButtons uses them unless a subclass sets its own buttons. */
    public CharSequence positiveButtonText;
    public CharSequence negativeButtonText;
    public DialogFragment dialogFragment;

    public CommonDialogBuilder(Activity activity, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The dialog's content. */
    public abstract View createContentView(Context context);

    /** Sets the dialog's buttons; by default those with a label, closing the dialog. */
    public void configureButtons(Context context, AlertDialog.Builder agent) {
        if (positiveButtonText != null) {
            agent.setPositiveButton(positiveButtonText, null);
        }
        if (negativeButtonText != null) {
            agent.setNegativeButton(negativeButtonText, null);
        }
    }

    /** The dialog theme; 0 for the default alert dialog theme. */
    public int getTheme() {
        return 0;
    }

    /** The tag the fragment is shown under. */
    public String getFragmentTag() {
        return getClass().getSimpleName();
    }

    /** Shows the dialog now and returns its fragment (null once the screen has saved its state). */
    public DialogFragment createDialog() {
        if (fragmentManager == null || fragmentManager.isStateSaved() || fragmentManager.isDestroyed()) {
            return null;
        }
        DtCommonDialogFragment fragment = new DtCommonDialogFragment();
        fragment.builder = this;
        dialogFragment = fragment;
        fragment.showNow(fragmentManager, getFragmentTag());
        return fragment;
    }

    public DialogFragment getDialogFragment() {
        return dialogFragment;
    }

    public DialogFragment show() {
        return createDialog();
    }
}
