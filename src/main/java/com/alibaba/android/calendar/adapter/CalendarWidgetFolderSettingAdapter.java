/*
 * Lists the widget's calendar folders as one checkbox row each, ticked while the folder's state is
 * shown. A tick or untick writes the new state into the folder object itself and then passes that
 * folder to the listener.
 */
package com.alibaba.android.calendar.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.calendar.data.listener.OnCalendarWidgetFolderStateChangeListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.CalendarWidgetFolder;

/** The widget's folders, one checked row each while the widget shows it; a folder in a group is indented. */
public class CalendarWidgetFolderSettingAdapter extends RecyclerView.Adapter<CalendarWidgetFolderSettingAdapter.FolderHolder> {
    private final Context context;
    private final OnCalendarWidgetFolderStateChangeListener listener;
    private final List<CalendarWidgetFolder> folders = new ArrayList<>();

    public CalendarWidgetFolderSettingAdapter(Context context, OnCalendarWidgetFolderStateChangeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Only references are copied, so the folders the rows change are the caller's own objects; a
     * null list leaves the adapter empty.
     */
    public void setData(List<CalendarWidgetFolder> list) {
        folders.clear();
        if (list != null) {
            folders.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public FolderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBox row = new CheckBox(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FolderHolder(row);
    }

    @Override
    public void onBindViewHolder(FolderHolder holder, int position) {
        CalendarWidgetFolder folder = folders.get(position);
        CheckBox row = (CheckBox) holder.itemView;
        // The old listener must go first. On a recycled row it still points at the previous
        // folder, and setChecked below would fire it. For example, a row moving from a shown
        // folder to a hidden one would otherwise mark the first folder hidden.
        row.setOnCheckedChangeListener(null);
        row.setText(folder.getName());
        row.setChecked(folder.getState() == CalendarWidgetFolder.STATE_SHOWN);
        // 48 is raw pixels, not dp; folders with no group id sit flush with the edge.
        row.setPadding(folder.getGroupId() != null ? 48 : 0, 0, 0, 0);
        row.setOnCheckedChangeListener((button, checked) -> {
            folder.setState(checked ? CalendarWidgetFolder.STATE_SHOWN : CalendarWidgetFolder.STATE_HIDDEN);
            listener.onDataChange(folder);
        });
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    static class FolderHolder extends RecyclerView.ViewHolder {
        FolderHolder(CheckBox row) {
            super(row);
        }
    }
}
