package com.alibaba.android.dingtalk.live.widget.menu;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

/** A live page's function menu: a tap on a function tells the listener its id and closes the menu. */
public class FunctionMenuDialog extends AppCompatDialog {
    private final IMenuItemListener listener;
    private final List<FunctionMenuItemData> items = new ArrayList<>();
    private final View anchor;

    public FunctionMenuDialog(boolean withCards, Activity activity, boolean portrait, IMenuItemListener listener) {
        this(withCards, activity, portrait, listener, null);
    }

    public FunctionMenuDialog(boolean withCards, Activity activity, boolean portrait, IMenuItemListener listener, View anchor) {
        super(activity);
        this.listener = listener;
        this.anchor = anchor;
    }

    public List<FunctionMenuItemData> getItems() {
        return items;
    }

    public void showItems(List<FunctionMenuItemData> list) {
        items.clear();
        List<String> titles = new ArrayList<>();
        for (FunctionMenuItemData item : list) {
            if (!item.divider) {
                items.add(item);
                titles.add(item.getTitle());
            }
        }
        ListView view = new ListView(getContext());
        view.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, titles));
        view.setOnItemClickListener((parent, v, position, id) -> {
            dismiss();
            if (listener != null) {
                listener.onItemClick(v, items.get(position).getId());
            }
        });
        setContentView(view);
        show();
    }

    /** Hears the function picked. */
    public interface IMenuItemListener {
        void onItemClick(View view, int id);
    }
}
