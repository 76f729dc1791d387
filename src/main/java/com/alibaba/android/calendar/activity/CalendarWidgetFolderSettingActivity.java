/*
 * Shows the calendar widget folders in a RecyclerView and writes state changes back through the
 * CalendarWidgetFolderManager singleton. onCreate builds the list, then registers a load listener
 * whose loadComplete hands the loaded folders to the adapter, and only then asks the manager to
 * load. onDestroy unregisters that same listener instance. The activity is passed to the adapter
 * and implements OnCalendarWidgetFolderStateChangeListener. In onDataChange, a group's state is
 * copied to its children, the manager's list is re-sorted, and every changed folder is saved.
 */
package com.alibaba.android.calendar.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.calendar.adapter.CalendarWidgetFolderSettingAdapter;
import com.alibaba.android.calendar.data.listener.OnCalendarWidgetFolderLoadListener;
import com.alibaba.android.calendar.data.listener.OnCalendarWidgetFolderStateChangeListener;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import unnamed.CalendarIds;
import unnamed.CalendarLayouts;
import unnamed.CalendarStrings;
import unnamed.CalendarWidgetFolder;
import unnamed.CalendarWidgetFolderManager;
import unnamed.CollectionUtils;
import unnamed.Logger;

public class CalendarWidgetFolderSettingActivity extends CalendarBaseActivity implements OnCalendarWidgetFolderStateChangeListener {
    private static transient IpChange $ipChange;
    public RecyclerView recyclerView;
    public CalendarWidgetFolderSettingAdapter adapter;
    /**
     * Prefix for every Logger call in this class, including those made from the anonymous load
     * listener.
     */
    public final String tag;
    /**
     * Kept in a field so onDestroy can remove exactly the instance that onCreate registered.
     */
    public OnCalendarWidgetFolderLoadListener loadListener;

    public CalendarWidgetFolderSettingActivity() {
        this.tag = "CalendarWidgetFolderSettingActivity";
    }

    @Override
    public void onCreate(Bundle bundle) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1536867597")) {
            change.ipc$dispatch("1536867597", new Object[]{this, bundle});
        } else {
            super.onCreate(bundle);
            this.setTitle(CalendarStrings.dt_calendar_widget_title);
            this.setContentView(CalendarLayouts.calendar_activity_widget_folder_setting_layout);
            this.recyclerView = (RecyclerView)this.findViewById(CalendarIds.widget_setting_list_view);
            // The activity is passed in both argument positions.
            this.adapter = new CalendarWidgetFolderSettingAdapter(this, this);
            this.recyclerView.setAdapter(this.adapter);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            this.loadListener = new OnCalendarWidgetFolderLoadListener() {
                private static transient IpChange $ipChange;

                @Override
                public final void loadComplete(List<CalendarWidgetFolder> folders) {
                    IpChange change = $ipChange;
                    if (AndroidInstantRuntime.support(change, "57255783")) {
                        change.ipc$dispatch("57255783", new Object[]{this, folders});
                    } else {
                        Logger.log(CalendarWidgetFolderSettingActivity.this.tag, " loadComplete");
                        // Reaches the adapter through the static getAdapter accessor and hands it
                        // the loaded folder list.
                        CalendarWidgetFolderSettingActivity.getAdapter(CalendarWidgetFolderSettingActivity.this).setData(folders);
                    }
                }
            };
            // The listener is registered before loadData is called, so it is already in place if
            // loading completes during that call.
            CalendarWidgetFolderManager.getInstance().addLoadListener(this.loadListener);
            CalendarWidgetFolderManager.getInstance().loadData();
        }
    }

    @Override
    public void onDataChange(CalendarWidgetFolder folder) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "465245746")) {
            change.ipc$dispatch("465245746", new Object[]{this, folder});
        } else if (folder != null) {
            Map<String, List<CalendarWidgetFolder>> folderMap = CalendarWidgetFolderManager.getInstance().getFolderMap();
            if (folderMap != null) {
                if (folder.isGroup()) {
                    // Children are looked up by the group's id. If the list is missing or empty,
                    // the method logs and returns before anything is saved, including the group
                    // itself.
                    List<CalendarWidgetFolder> children = folderMap.get(folder.getId());
                    if (CollectionUtils.isEmpty(children)) {
                        Logger.log(this.tag, " onDataChange:", folder.getId(), " folder list is empty,");
                        return;
                    }

                    // A group's state is applied to all folders it contains
                    for (CalendarWidgetFolder child : children) {
                        child.setState(folder.getState());
                    }

                    // The children are persisted first; the group folder itself is saved after the
                    // branch ends.
                    CalendarWidgetFolderManager.getInstance().saveList(children);
                    // Sorts the list returned by getFolderList in place, ascending by getOrder(),
                    // before the list is fetched again for the adapter.
                    Collections.sort(CalendarWidgetFolderManager.getInstance().getFolderList(), new Comparator<CalendarWidgetFolder>() {
                        private static transient IpChange $ipChange;

                        @Override
                        public int compare(CalendarWidgetFolder first, CalendarWidgetFolder second) {
                            IpChange change = $ipChange;
                            if (AndroidInstantRuntime.support(change, "1542928804")) {
                                return (Integer)change.ipc$dispatch("1542928804", new Object[]{this, first, second});
                            }
                            // Orders 2 and 5 give -1, placing the order-2 folder first.
                            return first.getOrder() < second.getOrder() ? -1 : (first.getOrder() == second.getOrder() ? 0 : 1);
                        }
                    });
                    this.adapter.setData(CalendarWidgetFolderManager.getInstance().getFolderList());
                } else {
                    // A single folder only needs the rows redrawn; its own state is saved just
                    // below.
                    this.adapter.notifyDataSetChanged();
                }

                // Reached by both groups and single folders, once any children have been saved.
                CalendarWidgetFolderManager.getInstance().saveFolder(folder);
                Logger.log(this.tag, " onDataChange save:", folder.toString());
            }
        }
    }

    @Override
    public void onDestroy() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1101975437")) {
            change.ipc$dispatch("1101975437", new Object[]{this});
        } else {
            // Unregisters the listener added in onCreate before the base class tears the activity
            // down.
            CalendarWidgetFolderManager.getInstance().removeLoadListener(this.loadListener);
            super.onDestroy();
        }
    }

    /**
     * Static accessor used by the anonymous load listener to reach the adapter field.
     */
    public static CalendarWidgetFolderSettingAdapter getAdapter(CalendarWidgetFolderSettingActivity activity) {
        return activity.adapter;
    }
}
