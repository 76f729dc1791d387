/*
 * Builds and shows a plain AlertDialog with two stacked text fields, prefilled from setContent,
 * for a link's text and url. Settings go on the Builder first and show reads them only when
 * called. OK hands the trimmed url to the toolbar listener as a LINK effect.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.RichEditToolbarListener;

import unnamed.SpanOperations;
import unnamed.StringRes4;

/** The link dialog of the rich input: a link's text and url; OK puts the url on the selected text. */
public class RichEditLinkDialog {

    public static class Builder {
        private final Context context;
        private final RichEditToolbarListener listener;
        private DialogInterface.OnDismissListener dismissListener;
        /**
         * Empty by default, so the fields start blank when setContent is not called.
         */
        private String text = "";
        private String url = "";
        private boolean editMode;

        public Builder(Context context, FragmentManager fragmentManager, RichEditToolbarListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
            dismissListener = listener;
        }

        public void setContent(String text, String url) {
            this.text = text;
            this.url = url;
        }

        public void setEditMode(boolean editMode) {
            this.editMode = editMode;
        }

        /**
         * Each call builds a new dialog and new fields from the Builder's current values.
         */
        public void show() {
            final EditText textField = new EditText(context);
            textField.setText(text);
            final EditText urlField = new EditText(context);
            urlField.setText(url);
            LinearLayout fields = new LinearLayout(context);
            fields.setOrientation(LinearLayout.VERTICAL);
            fields.addView(textField);
            fields.addView(urlField);
            new AlertDialog.Builder(context).setView(fields)
                    .setPositiveButton(android.R.string.ok, (d, w) -> {
                        // Trimmed, so " a.com " is applied as "a.com" and a url of only spaces
                        // counts as empty and applies nothing.
                        String link = urlField.getText().toString().trim();
                        // A null listener or an empty url closes the dialog without any effect.
                        if (listener != null && !TextUtils.isEmpty(link)) {
                            listener.onEffectSelected(SpanOperations.LINK, link);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .setOnDismissListener(dismissListener)
                    .show();
        }
    }
}
