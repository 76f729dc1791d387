/*
 * Shows the event list's rows as plain text views. setRows takes a copy of the rows, getView draws
 * each one with a date line above a day's first row, and each view is tagged with its row so taps
 * can find it again.
 */
package com.alibaba.android.calendar.list.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.calendar.list.data.object.EventObject;
import com.alibaba.android.calendar.list.data.object.IEvent;

import java.util.ArrayList;
import java.util.List;

import unnamed.ListEmptyEvent;
import unnamed.Logger;
import unnamed.ResourceUtils;
import unnamed.StringIds;

/** The event list: each day's title row, then its events ("no events" for an empty day). */
public class CalendarEventAdapter extends BaseAdapter {
    public interface CustomClickListener {
        void onMergeSelectClick(int position, View view);
    }

    private final Context context;
    private final List<IEvent> rows = new ArrayList<>();

    public CalendarEventAdapter(Context context) {
        this.context = context;
    }

    public void setRows(List<IEvent> list) {
        rows.clear();
        // A copy, so the caller may clear or refill its own list without changing what is shown
        // until the next setRows.
        rows.addAll(list);
        notifyDataSetChanged();
    }

    public void setCustomClickListener(CustomClickListener listener) {
    }

    /** The rows whose day title stays in view: the last of a day, the first not at the top. */
    public void setStickyEvents(IEvent last, IEvent first) {
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public IEvent getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        IEvent row = rows.get(position);
        // Events use their own id; other rows get -1, -2, … by position, so row 0 gives -1.
        return row instanceof EventObject ? ((EventObject) row).id : -position - 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view that isn't a TextView is dropped and a new one made.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        IEvent row = rows.get(position);
        // Only a day's first row carries the date line, so a day's rows read as one block under
        // its date.
        String day = row.isFirstItem() ? DateUtils.formatDateTime(context, row.getStartTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY) + "\n" : "";
        if (row instanceof EventObject) {
            EventObject e = (EventObject) row;
            // All-day events show just their title; timed ones are prefixed with their start time.
            view.setText(day + (e.allDay ? e.title : DateUtils.formatDateTime(context, e.startTime, DateUtils.FORMAT_SHOW_TIME) + " " + e.title));
        } else if (row instanceof ListEmptyEvent) {
            view.setText(day + ResourceUtils.getString(StringIds.dt_calendar_no_event));
        } else {
            view.setText("");
        }
        // The tag is what onItemClick and onItemLongClick read back; a null view or a non-event
        // row gives false and no action.
        view.setTag(row);
        return view;
    }

    /** A tap on an event row. */
    public void onItemClick(View view) {
        Object row = view == null ? null : view.getTag();
        if (row instanceof EventObject) {
            Logger.info("[CalendarEventAdapter] open event ", ((EventObject) row).id);
        }
    }

    /** A long press on a row; true when it was an event. */
    public boolean onItemLongClick(Fragment fragment, View view) {
        return view != null && view.getTag() instanceof EventObject;
    }
}
