/*
 * Lets the user pick the default length of new calendar events from a list and saves the choice.
 * Options come from CalendarGrayUtil.getEventDefaultDuration as a JSON array of minute counts.
 * When that config is empty or yields nothing, four built-in labels for 30, 60, 120 and 180
 * minutes are used instead. Either path refills durationMap, which maps each display label to its
 * minutes. onCreate runs initView, initListeners and initData in that order, because the latter
 * two use listView. The adapter marks the row whose minutes equal eventDefaultDuration, and
 * clicking a different duration saves it and closes the screen.
 */
package com.alibaba.android.calendar.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.AppContextHolder;
import unnamed.CalendarGrayUtil;
import unnamed.CalendarIds;
import unnamed.CalendarLayouts;
import unnamed.CalendarSettingUtils;
import unnamed.CalendarStrings;
import unnamed.CollectionUtils;
import unnamed.ConvertUtils;
import unnamed.Logger;
import unnamed.ResourceUtils;

public class EventDefaultDurationSettingActivity extends CalendarBaseActivity {
    private static transient IpChange $ipChange;
    public ListView listView;
    public EventDefaultDurationSettingActivity.DurationAdapter durationAdapter;
    /**
     * Minutes of the saved default: read in initData, replaced when a different row is clicked.
     */
    public long eventDefaultDuration;
    /**
     * Maps display label to minutes. The list rows are its keys, so both the click handler and the
     * selection arrow look up durations by label text.
     */
    public final Map<String,Long> durationMap;

    public EventDefaultDurationSettingActivity() {
        this.durationMap = new HashMap<>();
    }

    public final void initData() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1257405235")) {
            change.ipc$dispatch("1257405235", new Object[]{this});
        } else {
            // Read before the adapter is filled, so the first drawn rows can already mark the
            // saved duration.
            this.eventDefaultDuration = CalendarSettingUtils.getDefaultDuration();
            this.durationAdapter = new EventDefaultDurationSettingActivity.DurationAdapter(this.getApplicationContext());
            // Also rebuilds durationMap as a side effect, which isSelectedItem and the click
            // listener rely on.
            List<String> options = this.getDurationOptions();
            this.durationAdapter.addItems(options);
            this.listView.setAdapter(this.durationAdapter);
        }
    }

    public final void initView() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "268438104")) {
            change.ipc$dispatch("268438104", new Object[]{this});
        } else {
            this.mActionBar.setTitle(this.getString(CalendarStrings.dt_calendar_create_event_default_duration));
            // Must be assigned before initListeners and initData, which both dereference listView.
            this.listView = (ListView)this.findViewById(CalendarIds.item_list);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-614750494")) {
            change.ipc$dispatch("-614750494", new Object[]{this, bundle});
        } else {
            super.onCreate(bundle);
            this.setContentView(CalendarLayouts.calendar_activity_setting_list);
            this.initView();
            this.initListeners();
            this.initData();
        }
    }

    @NonNull
    public final List<String> getDurationOptions() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "507685331")) {
            return (List<String>)change.ipc$dispatch("507685331", new Object[]{this});
        } else {
            // A blank config selects the built-in options. A config that parses to no positive
            // values falls back to them too.
            String config = CalendarGrayUtil.getEventDefaultDurationSettings();
            if (TextUtils.isEmpty(config)) {
                return this.getDefaultDurationOptions();
            } else {
                List<String> options = this.parseDurationOptions(config);
                return CollectionUtils.isEmpty(options) ? this.getDefaultDurationOptions() : options;
            }
        }
    }

    public final String formatDuration(long minutes) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "817220286")) {
            return (String)change.ipc$dispatch("817220286", new Object[]{this, minutes});
        } else {
            // Whole hours use the hour pattern (120 gives "2"); any other length, such as 45 or 90,
            // the minute pattern, so that no two lengths share a label.
            long hours = minutes / 60L;
            return hours > 0L && minutes % 60L == 0L ? AppContextHolder.getInstance().getContext().getString(CalendarStrings.dt_calendar_time_pattern_started_hour_AT, String.valueOf(hours)) : AppContextHolder.getInstance().getContext().getString(CalendarStrings.dt_calendar_time_pattern_started_minute_AT, String.valueOf(minutes));
        }
    }

    @NonNull
    public final List<String> getDefaultDurationOptions() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "527603370")) {
            return (List<String>)change.ipc$dispatch("527603370", new Object[]{this});
        } else {
            // Each label is read once for the list and again as a map key. The two strings must
            // match for the later lookups to succeed.
            List<String> options = new ArrayList<>();
            options.add(ResourceUtils.getString(CalendarStrings.dt_calendar_setting_default_duration_30));
            options.add(ResourceUtils.getString(CalendarStrings.dt_calendar_setting_default_duration_60));
            options.add(ResourceUtils.getString(CalendarStrings.dt_calendar_setting_default_duration_120));
            options.add(ResourceUtils.getString(CalendarStrings.dt_calendar_setting_default_duration_180));
            // Clearing first drops labels left over from an earlier parse, so only these four can
            // be looked up.
            this.durationMap.clear();
            this.durationMap.put(ResourceUtils.getString(CalendarStrings.dt_calendar_setting_default_duration_30), 30L);
            this.durationMap.put(ResourceUtils.getString(CalendarStrings.dt_calendar_setting_default_duration_60), 60L);
            this.durationMap.put(ResourceUtils.getString(CalendarStrings.dt_calendar_setting_default_duration_120), 120L);
            this.durationMap.put(ResourceUtils.getString(CalendarStrings.dt_calendar_setting_default_duration_180), 180L);
            return options;
        }
    }

    public final List<String> parseDurationOptions(String config) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1855159788")) {
            return (List<String>)change.ipc$dispatch("-1855159788", new Object[]{this, config});
        } else {
            List<String> options = new ArrayList<>();
            // The map is cleared up front, so after this call it holds only labels produced here.
            this.durationMap.clear();

            try {
                JSONArray array = new JSONArray(config);

                for(int i = 0; i < array.length(); ++i) {
                    String value = array.optString(i);
                    // Each element is read as a string and parsed; only positive results become
                    // options. For ["30","120","0"], the labels are the minute pattern with 30 and
                    // the hour pattern with 2, and 0 is dropped.
                    long duration = ConvertUtils.parseLong(value);
                    if (duration > 0L) {
                        String label = this.formatDuration(duration);
                        options.add(label);
                        this.durationMap.put(label, duration);
                    }
                }
            } catch (JSONException e) {
                Logger.log(e.getMessage());
            }

            return options;
        }
    }

    public final void initListeners() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-963576343")) {
            change.ipc$dispatch("-963576343", new Object[]{this});
        } else {
            this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                private static transient IpChange $ipChange;

                @Override
                public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    IpChange change = $ipChange;
                    if (AndroidInstantRuntime.support(change, "1355605081")) {
                        change.ipc$dispatch("1355605081", new Object[]{this, parent, view, position, id});
                    } else {
                        // The clicked label is mapped back to minutes through durationMap.
                        // Clicking the already saved duration does nothing, and the screen stays
                        // open.
                        String item = (String)parent.getItemAtPosition(position);
                        if (((Long)EventDefaultDurationSettingActivity.this.durationMap.get(item)).longValue() != EventDefaultDurationSettingActivity.this.eventDefaultDuration) {
                            EventDefaultDurationSettingActivity.this.eventDefaultDuration = (Long)EventDefaultDurationSettingActivity.this.durationMap.get(item);
                            StringBuilder message = new StringBuilder("[EventDefaultDurationSettingActivity] onItemClick mEventDefaultDuration=");
                            message.append(EventDefaultDurationSettingActivity.this.eventDefaultDuration);
                            Logger.log(message.toString());
                            // The new value is persisted, the rows are redrawn so the arrow moves,
                            // and the screen closes.
                            CalendarSettingUtils.saveDefaultDuration(EventDefaultDurationSettingActivity.this.eventDefaultDuration);
                            EventDefaultDurationSettingActivity.this.durationAdapter.notifyDataSetChanged();
                            EventDefaultDurationSettingActivity.this.finish();
                        }
                    }
                }
            });
        }
    }

    /**
     * Static accessors that let the inner classes read and write the outer activity's fields.
     */
    public static Map getDurationMap(EventDefaultDurationSettingActivity activity) {
        return activity.durationMap;
    }

    public static long getEventDefaultDuration(EventDefaultDurationSettingActivity activity) {
        return activity.eventDefaultDuration;
    }

    public static long setEventDefaultDuration(EventDefaultDurationSettingActivity activity, long duration) {
        return activity.eventDefaultDuration = duration;
    }

    public static EventDefaultDurationSettingActivity.DurationAdapter getDurationAdapter(EventDefaultDurationSettingActivity activity) {
        return activity.durationAdapter;
    }

    /**
     * List adapter over the option labels. It reads the outer activity's durationMap and
     * eventDefaultDuration to decide which row shows its arrow.
     */
    public class DurationAdapter extends BaseAdapter {
        private static transient IpChange $ipChange;
        public final List<String> items = new ArrayList<>();
        public final Context context;

        public DurationAdapter(Context context) {
            this.context = context;
        }

        /**
         * Appends rather than replaces, so it is meant to be called once on a fresh adapter, as
         * initData does.
         */
        public void addItems(List<String> list) {
            IpChange change = $ipChange;
            if (AndroidInstantRuntime.support(change, "515018494")) {
                change.ipc$dispatch("515018494", new Object[]{this, list});
            } else {
                this.items.addAll(list);
                this.notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            IpChange change = $ipChange;
            return AndroidInstantRuntime.support(change, "-1336550473") ? (Integer)change.ipc$dispatch("-1336550473", new Object[]{this}) : this.items.size();
        }

        @Override
        public Object getItem(int position) {
            IpChange change = $ipChange;
            if (AndroidInstantRuntime.support(change, "14796179")) {
                return change.ipc$dispatch("14796179", new Object[]{this, position});
            } else {
                // Out-of-range positions return null, and getView then leaves that row's views
                // untouched.
                return position >= 0 && position < this.getCount() ? this.items.get(position) : null;
            }
        }

        @Override
        public long getItemId(int position) {
            IpChange change = $ipChange;
            // Row ids are simply the positions.
            return AndroidInstantRuntime.support(change, "-1739570450") ? (Long)change.ipc$dispatch("-1739570450", new Object[]{this, position}) : (long)position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            IpChange change = $ipChange;
            if (AndroidInstantRuntime.support(change, "1878853794")) {
                return (View)change.ipc$dispatch("1878853794", new Object[]{this, position, convertView, parent});
            } else {
                EventDefaultDurationSettingActivity.DurationAdapter.ViewHolder holder;
                // Rows are recycled. A new view is inflated and its holder stored as the tag only
                // when convertView is null; otherwise the cached holder is reused.
                if (convertView == null) {
                    convertView = LayoutInflater.from(this.context).inflate(CalendarLayouts.calendar_activity_setting_list_item, (ViewGroup)null);
                    holder = new ViewHolder();
                    holder.titleView = (TextView)convertView.findViewById(CalendarIds.start_day_item_title);
                    holder.arrowView = (IconFontTextView)convertView.findViewById(CalendarIds.start_day_item_right_arrow);
                    convertView.setTag(holder);
                } else {
                    holder = (EventDefaultDurationSettingActivity.DurationAdapter.ViewHolder)convertView.getTag();
                }

                String item = (String)this.getItem(position);
                if (item != null) {
                    holder.titleView.setText(item);
                    // Visibility is set in both cases, so a recycled row never keeps the previous
                    // row's arrow. INVISIBLE keeps the arrow's layout space.
                    if (this.isSelectedItem(item)) {
                        holder.arrowView.setVisibility(View.VISIBLE);
                    } else {
                        holder.arrowView.setVisibility(View.INVISIBLE);
                    }
                }

                return convertView;
            }
        }

        public final boolean isSelectedItem(String item) {
            IpChange change = $ipChange;
            if (AndroidInstantRuntime.support(change, "-1716086221")) {
                return (Boolean)change.ipc$dispatch("-1716086221", new Object[]{this, item});
            } else {
                // A label missing from durationMap yields a null Long, which goes through
                // ConvertUtils.toLong before the comparison. With eventDefaultDuration 60, only
                // the label mapped to 60 shows the arrow.
                Long duration = (Long)EventDefaultDurationSettingActivity.getDurationMap(EventDefaultDurationSettingActivity.this).get(item);
                return EventDefaultDurationSettingActivity.getEventDefaultDuration(EventDefaultDurationSettingActivity.this) == ConvertUtils.toLong(duration);
            }
        }

        /**
         * Caches the row's title and arrow views so recycled rows skip findViewById.
         */
        public class ViewHolder {
            public TextView titleView;
            public IconFontTextView arrowView;
        }
    }
}
