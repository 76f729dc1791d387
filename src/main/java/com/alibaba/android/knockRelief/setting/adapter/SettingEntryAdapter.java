/*
 * Keeps its own copy of the entries, replaced whole by setEntries, and binds each to a centred
 * TextView made in code, with the icon drawn above the text and the selected state following
 * whether the entry is enabled. The one click listener is attached when a view is made, and the
 * entry is stored as the view's tag on each bind, which is how a handler tells which entry was
 * tapped.
 */
package com.alibaba.android.knockRelief.setting.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.SettingEntryItem;

/**
 * The settings panel's entries: each its icon (on or off) over its words; a tap goes to the
 * listener with the entry as the view's tag.
 */
public class SettingEntryAdapter extends RecyclerView.Adapter<SettingEntryAdapter.EntryHolder> {
    private final Context context;
    private final View.OnClickListener listener;
    private final List<SettingEntryItem> entries = new ArrayList<>();

    public SettingEntryAdapter(Context context, View.OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Copies the items, so later changes to the caller's list show only after another call; a null
     * list fails at addAll.
     */
    public void setEntries(List<SettingEntryItem> items) {
        entries.clear();
        entries.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EntryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(listener);
        return new EntryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EntryHolder holder, int position) {
        SettingEntryItem entry = entries.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(entry.textRes);
        view.setCompoundDrawablesWithIntrinsicBounds(0, entry.isEnabled() ? entry.enabledIconRes : entry.disabledIconRes, 0, 0);
        view.setSelected(entry.isEnabled());
        // The tag is rewritten on every bind because holders are reused for other positions.
        view.setTag(entry);
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    static class EntryHolder extends RecyclerView.ViewHolder {
        EntryHolder(View itemView) {
            super(itemView);
        }
    }
}
