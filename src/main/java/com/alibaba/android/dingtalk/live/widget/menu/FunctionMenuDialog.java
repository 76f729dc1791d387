package com.alibaba.android.dingtalk.live.widget.menu;

import android.app.Activity;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.dingtalkbase.widgets.dialog.DDDialog;

import java.util.List;

import unnamed.MoreMenuItem;

/**
 * A live room's "more" menu: its items in a list, each tagged with its function id; a click closes
 * the menu and hands the id on. It opens when shown, from the bottom of the screen or, given one,
 * by its anchor view.
 */
public class FunctionMenuDialog extends DDDialog {
    /** Hears a click on an item: its view and its function id. */
    public interface OnMenuItemClickListener {
        void onItemClick(View view, int id);
    }

    private final OnMenuItemClickListener listener;
    private final View anchorView;
    private final LinearLayout list;

    public FunctionMenuDialog(Context context, boolean portrait, OnMenuItemClickListener listener) {
        this(context, portrait, listener, null);
    }

    public FunctionMenuDialog(Context context, boolean portrait, OnMenuItemClickListener listener, View anchorView) {
        super(context);
        this.listener = listener;
        this.anchorView = anchorView;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        setContentView(list);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(anchorView == null ? (portrait ? Gravity.BOTTOM : Gravity.END) : Gravity.TOP | Gravity.END);
        }
    }

    public void setItems(List<MoreMenuItem> items) {
        list.removeAllViews();
        for (MoreMenuItem item : items) {
            TextView view = new TextView(getContext());
            view.setText(item.title);
            view.setTag(item.id);
            view.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onItemClick(v, item.id);
                }
            });
            list.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** The replay page's form: cards shown first, then the functions. */
    public FunctionMenuDialog(boolean withCards, Activity activity, boolean portrait, IMenuItemListener listener) {
        this(activity, portrait, listener, null);
    }

    public FunctionMenuDialog(boolean withCards, Activity activity, boolean portrait, IMenuItemListener listener, View anchorView) {
        this(activity, portrait, listener, anchorView);
    }

    /** Shows the functions (the divider between the rows is left out). */
    public void showItems(List<FunctionMenuItemData> items) {
        List<MoreMenuItem> list = new java.util.ArrayList<>();
        for (FunctionMenuItemData item : items) {
            if (!item.divider) {
                list.add(new MoreMenuItem(item.getId(), item.getTitle(), false, item.getIconText(), item.getColor()));
            }
        }
        setItems(list);
        show();
    }

    /** The replay page's listener of a picked function. */
    public interface IMenuItemListener extends OnMenuItemClickListener {
    }
}
