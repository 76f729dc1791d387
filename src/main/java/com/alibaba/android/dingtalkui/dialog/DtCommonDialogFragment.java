package com.alibaba.android.dingtalkui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * The fragment that holds a dialog made by a CommonDialogBuilder: an alert dialog in the
 * builder's theme, with the builder's content view and buttons.
 */
public class DtCommonDialogFragment extends DialogFragment {

    CommonDialogBuilder<?> builder;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        if (builder == null) {
            // Recreated by the system without its builder: nothing to show.
            setShowsDialog(false);
            dismissAllowingStateLoss();
            return new AlertDialog.Builder(context).create();
        }
        AlertDialog.Builder agent = builder.getTheme() != 0
                ? new AlertDialog.Builder(context, builder.getTheme())
                : new AlertDialog.Builder(context);
        View content = builder.createContentView(agent.getContext());
        if (content != null) {
            agent.setView(content);
        }
        builder.configureButtons(agent.getContext(), agent);
        return agent.create();
    }
}
