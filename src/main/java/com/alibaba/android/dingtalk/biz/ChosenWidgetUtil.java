package com.alibaba.android.dingtalk.biz;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A list of choices in a dialog, one checked at first: a tap answers the choice's text and value,
 * and closing it without one answers a cancel.
 */
public class ChosenWidgetUtil {

    public interface OnItemSelectedListener {
        void onItemSelected(String item, String value);

        void onCancel();
    }

    private final Context context;
    private final String[] items;
    private final String[] values;
    private final int checkedIndex;

    public ChosenWidgetUtil(Context context, String[] items, String[] values, int checkedIndex) {
        this.context = context;
        this.items = items;
        this.values = values;
        this.checkedIndex = checkedIndex;
    }

    /** This build's list has no search field. */
    public void setSearchable(boolean searchable) {
    }

    /** This build's list picks one choice. */
    public void setMultiSelectable(boolean multiSelectable) {
    }

    public AlertDialog show(final OnItemSelectedListener listener) {
        return new AlertDialog.Builder(context)
                .setSingleChoiceItems(items, checkedIndex, (dialog, which) -> {
                    dialog.dismiss();
                    listener.onItemSelected(items[which], values[which]);
                })
                .setOnCancelListener(dialog -> listener.onCancel())
                .show();
    }
}
