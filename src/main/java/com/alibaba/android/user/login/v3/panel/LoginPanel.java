package com.alibaba.android.user.login.v3.panel;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A panel over the login page: a white column of rows, added to the page's view while it shows. */
public abstract class LoginPanel {

    protected final Activity activity;
    protected final LinearLayout panel;
    private final ViewGroup parent;

    protected LoginPanel(Activity activity, ViewGroup parent) {
        this.activity = activity;
        this.parent = parent;
        panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(0xFFFFFFFF);
        panel.setClickable(true);
    }

    /** Adds a row showing the text, with room around it. */
    protected TextView addRow(CharSequence text) {
        TextView row = new TextView(activity);
        row.setText(text);
        int pad = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        panel.addView(row);
        return row;
    }

    public void show() {
        if (panel.getParent() == null && parent != null) {
            parent.addView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public boolean isShowing() {
        return panel.getParent() != null;
    }

    public void dismiss() {
        if (panel.getParent() != null) {
            ((ViewGroup) panel.getParent()).removeView(panel);
        }
    }
}
