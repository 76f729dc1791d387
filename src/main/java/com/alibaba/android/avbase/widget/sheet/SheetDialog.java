package com.alibaba.android.avbase.widget.sheet;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.DisplayUtils2;
import unnamed.LiveLayouts;
import unnamed.SheetItem;

/**
 * The live screens' bottom sheet: a title, one row per item (the current choice in bold) and an
 * optional cancel row. A tap on an item tells the listener and closes the sheet. Subclasses choose
 * the layout, background and window placement.
 */
public class SheetDialog extends AppCompatDialog {
    private final String title;
    private final ISheetItemClickListener itemClickListener;
    private final List<SheetItem> items = new ArrayList<>();
    private boolean customWindowParams;
    private boolean showCancel;
    private boolean created;

    public SheetDialog(@NonNull Context context, boolean cancelable, String title, ISheetItemClickListener itemClickListener) {
        super(context);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(cancelable);
        this.title = title;
        this.itemClickListener = itemClickListener;
    }

    /** Whether the subclass moves the window (updateWindowParams) from its place at the bottom, full width. */
    public void setCustomWindowParams(boolean customWindowParams) {
        this.customWindowParams = customWindowParams;
    }

    public void setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
    }

    /** Shows the sheet with these items. */
    public void showItems(List<SheetItem> items) {
        this.items.clear();
        this.items.addAll(items);
        if (created) {
            buildContent();
        }
        show();
    }

    public int getLayoutResId() {
        return LiveLayouts.live_dialog_bottom_sheet;
    }

    public int getBackgroundResId() {
        return android.R.color.white;
    }

    public int getWindowGravity() {
        return Gravity.BOTTOM;
    }

    /** A subclass's own placement, given the bottom one; called with setCustomWindowParams(true). */
    public void updateWindowParams(@NonNull WindowManager.LayoutParams p) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = true;
        buildContent();
    }

    private void buildContent() {
        ViewGroup content = (ViewGroup) LayoutInflater.from(getContext()).inflate(getLayoutResId(), null);
        if (!TextUtils.isEmpty(title)) {
            content.addView(row(title));
        }
        for (int i = 0; i < items.size(); i++) {
            SheetItem item = items.get(i);
            TextView row = row(item.label);
            row.setSelected(item.selected);
            row.setTypeface(null, item.selected ? Typeface.BOLD : Typeface.NORMAL);
            final int index = i;
            row.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, index);
                }
                dismiss();
            });
            content.addView(row);
        }
        if (showCancel) {
            TextView cancel = row(getContext().getString(android.R.string.cancel));
            cancel.setOnClickListener(v -> cancel());
            content.addView(cancel);
        }
        setContentView(content);
    }

    /** Placed once the window is set up, so that its theme's sizes don't override the placement. */
    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(getBackgroundResId());
            WindowManager.LayoutParams p = window.getAttributes();
            p.gravity = getWindowGravity();
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            if (customWindowParams) {
                updateWindowParams(p);
            }
            window.setAttributes(p);
        }
    }

    private TextView row(String text) {
        TextView row = new TextView(getContext());
        int padding = DisplayUtils2.dp2px(getContext(), 14f);
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER);
        row.setText(text);
        return row;
    }
}
