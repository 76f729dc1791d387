/*
 * Lets the user pick which weekday starts the week from a list of seven localized day names,
 * Sunday first. onCreate finds the list, attaches the click listener, then loads the stored choice
 * and fills the adapter. dayMap translates each shown name back to its enum. Both the click
 * handler and the adapter's row binding compare that enum with selectedDay. Choosing a different
 * day saves it to preferences and closes the screen.
 */
package com.alibaba.android.calendar.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.calendar.enumeration.EnumCalendarOneWeekStartDay;
import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ResourceUtils;
import unnamed.CalendarLayouts;
import unnamed.CalendarPreferences;
import unnamed.CalendarStrings;
import unnamed.CalendarIds;

public class OneWeekStartDaySettingActivity extends com.alibaba.android.calendar.activity.CalendarBaseActivity {
    public ListView listView;
    /**
     * Keyed by the localized display string, so lookups rely on each day name being distinct.
     * initData fills it with the same strings that the list shows.
     */
    public final Map<String, EnumCalendarOneWeekStartDay> dayMap = new HashMap();
    public OneWeekStartDaySettingActivity.WeekStartDayAdapter adapter;
    /**
     * The current choice, loaded from preferences; the row whose mapped day equals it shows the
     * arrow.
     */
    public EnumCalendarOneWeekStartDay selectedDay;

    public OneWeekStartDaySettingActivity() {
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(CalendarLayouts.calendar_activity_setting_list);
        // initView must run first, because both the listener and initData use listView. initData
        // loads selectedDay before setting the adapter that draws the rows.
        this.initView();
        this.initItemClickListener();
        this.initData();
    }

    public final void initItemClickListener() {
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's items are strings, so a row's value is the display name, which
                // serves as the dayMap key.
                String itemString = (String)parent.getItemAtPosition(position);
                // Tapping the day that is already selected does nothing and keeps the screen open.
                // Only a change is saved, redrawn and followed by finish.
                if (OneWeekStartDaySettingActivity.this.dayMap.get(itemString) != OneWeekStartDaySettingActivity.this.selectedDay) {
                    OneWeekStartDaySettingActivity.this.selectedDay = (EnumCalendarOneWeekStartDay)OneWeekStartDaySettingActivity.this.dayMap.get(itemString);
                    CalendarPreferences.setOneWeekStartDay(OneWeekStartDaySettingActivity.this.selectedDay);
                    OneWeekStartDaySettingActivity.this.adapter.notifyDataSetChanged();
                    OneWeekStartDaySettingActivity.this.finish();
                }
            }
        });
    }

    public final void initData() {
        this.selectedDay = CalendarPreferences.getOneWeekStartDay();
        // The application context is kept only for inflating rows.
        this.adapter = new OneWeekStartDaySettingActivity.WeekStartDayAdapter(this.getApplicationContext());
        List<String> itemList = new ArrayList();
        // The list runs from Sunday to Saturday, and this order sets the row positions.
        int sundayId = CalendarStrings.common_week_sunday;
        itemList.add(ResourceUtils.getString(sundayId));
        int mondayId = CalendarStrings.common_week_monday;
        itemList.add(ResourceUtils.getString(mondayId));
        int tuesDayId = CalendarStrings.common_week_tuesday;
        itemList.add(ResourceUtils.getString(tuesDayId));
        int wednesdayId = CalendarStrings.common_week_wednesday;
        itemList.add(ResourceUtils.getString(wednesdayId));
        int thursdayId = CalendarStrings.common_week_thursday;
        itemList.add(ResourceUtils.getString(thursdayId));
        int fridayId = CalendarStrings.common_week_friday;
        itemList.add(ResourceUtils.getString(fridayId));
        int saturdayId = CalendarStrings.common_week_saturday;
        itemList.add(ResourceUtils.getString(saturdayId));
        // The map repeats the same string lookups as the list, so each row's text matches its
        // enum.
        this.dayMap.put(ResourceUtils.getString(sundayId), EnumCalendarOneWeekStartDay.SUNDAY);
        this.dayMap.put(ResourceUtils.getString(mondayId), EnumCalendarOneWeekStartDay.MONDAY);
        this.dayMap.put(ResourceUtils.getString(tuesDayId), EnumCalendarOneWeekStartDay.TUESDAY);
        this.dayMap.put(ResourceUtils.getString(wednesdayId), EnumCalendarOneWeekStartDay.WEDNESDAY);
        this.dayMap.put(ResourceUtils.getString(thursdayId), EnumCalendarOneWeekStartDay.THURSDAY);
        this.dayMap.put(ResourceUtils.getString(fridayId), EnumCalendarOneWeekStartDay.FRIDAY);
        this.dayMap.put(ResourceUtils.getString(saturdayId), EnumCalendarOneWeekStartDay.SATURDAY);
        this.adapter.addItems(itemList);
        this.listView.setAdapter(this.adapter);
    }

    public final void initView() {
        this.mActionBar.setTitle(this.getString(CalendarStrings.dt_calendar_one_week_start_day));
        this.listView = (ListView)this.findViewById(CalendarIds.item_list);
    }

    /**
     * Holds the display strings in order and marks with an arrow the row that matches the outer
     * selectedDay. It reads the outer fields directly, so it works only inside this activity.
     */
    public class WeekStartDayAdapter extends BaseAdapter {
        public final List<String> items = new ArrayList();
        public final Context context;

        public WeekStartDayAdapter(Context context) {
            this.context = context;
        }

        public void addItems(List<String> itemList) {
            this.items.addAll(itemList);
            this.notifyDataSetChanged();
        }

        public Object getItem(int position) {
            // An out-of-range position returns null instead of throwing; getView then leaves such
            // a row unbound.
            return position >= 0 && position < this.getCount() ? this.items.get(position) : null;
        }

        public long getItemId(int position) {
            return (long)position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            OneWeekStartDaySettingActivity.WeekStartDayAdapter.ViewHolder holder;
            // New rows are inflated with a null parent and store a holder in their tag; recycled
            // rows reuse that holder and skip findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(this.context).inflate(CalendarLayouts.calendar_activity_setting_list_item, null);
                holder = new OneWeekStartDaySettingActivity.WeekStartDayAdapter.ViewHolder();
                holder.titleView = (TextView)convertView.findViewById(CalendarIds.start_day_item_title);
                holder.arrowView = (IconFontTextView)convertView.findViewById(CalendarIds.start_day_item_right_arrow);
                convertView.setTag(holder);
            } else {
                holder = (OneWeekStartDaySettingActivity.WeekStartDayAdapter.ViewHolder)convertView.getTag();
            }

            String itemString = (String)this.getItem(position);
            if (itemString != null) {
                holder.titleView.setText(itemString);
                // Compares enums by identity: the day mapped from this row's name against the
                // stored choice.
                if (OneWeekStartDaySettingActivity.this.selectedDay == OneWeekStartDaySettingActivity.this.dayMap.get(itemString)) {
                    holder.arrowView.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE: the arrow is hidden but keeps its space, so titles stay
                    // aligned across rows.
                    holder.arrowView.setVisibility(View.INVISIBLE);
                }
            }

            return convertView;
        }

        public int getCount() {
            return this.items.size();
        }

        public class ViewHolder {
            public TextView titleView;
            public IconFontTextView arrowView;

            ViewHolder() {
            }
        }
    }
}
