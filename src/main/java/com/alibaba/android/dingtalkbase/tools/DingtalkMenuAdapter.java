/*
 * Lists menu options as rows in a pop-up menu dialog, using the adapter's own list. setData
 * replaces that list's contents, and a null argument empties it. getView draws each option's title
 * in a TextView.
 */
package com.alibaba.android.dingtalkbase.tools;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.MenuOption;

/** The rows of a pop-up menu dialog, one per option, showing the option's title. */
public class DingtalkMenuAdapter extends BaseAdapter {

    private final Context context;
    private final List<MenuOption> items = new ArrayList<>();

    public DingtalkMenuAdapter(Context context) {
        this.context = context;
    }

    /** The options to show; call notifyDataSetChanged when the list is already on screen. */
    public void setData(List<MenuOption> options) {
        // The caller's options are copied in, so later changes to the caller's list do not change
        // the rows.
        items.clear();
        if (options != null) {
            items.addAll(options);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Each option's own id serves as the row id.
        return items.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled TextView is reused. Padding and text size are set again on every call, so
        // reused rows look the same as new ones.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        float density = context.getResources().getDisplayMetrics().density;
        // 24 dp sideways and 14 dp vertical; at density 2.0 this is 48 px and 28 px.
        int padH = Math.round(24 * density);
        int padV = Math.round(14 * density);
        row.setPadding(padH, padV, padH, padV);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setText(items.get(position).title);
        return row;
    }
}
