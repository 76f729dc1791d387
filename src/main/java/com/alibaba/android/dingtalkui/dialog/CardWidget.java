package com.alibaba.android.dingtalkui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * The dialog builder of CommonDialogBuilder under its other set of names: createView for the
 * content, setupButtons for the buttons (labels kept in params), and createDialogFragment to
 * show it.
 */
public abstract class CardWidget<T> extends CommonDialogBuilder<T> {

    /** The button labels; setupButtons uses them unless a subclass sets its own buttons. */
    public static class Params {
        public CharSequence positiveText;
        public CharSequence negativeText;
    }

    public final Params params = new Params();

    public CardWidget(Activity activity, FragmentManager fragmentManager) {
        super(activity, fragmentManager);
    }

    public abstract View createView(Context context);

    public void setupButtons(Context context, AlertDialog.Builder builder) {
        positiveButtonText = params.positiveText;
        negativeButtonText = params.negativeText;
        super.configureButtons(context, builder);
    }

    public DialogFragment createDialogFragment() {
        return super.createDialog();
    }

    @Override
    public final View createContentView(Context context) {
        return createView(context);
    }

    @Override
    public final void configureButtons(Context context, AlertDialog.Builder agent) {
        setupButtons(context, agent);
    }

    @Override
    public final DialogFragment createDialog() {
        return createDialogFragment();
    }
}
