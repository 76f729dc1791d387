/*
 * Builds the widget's folder list and applies each folder's saved shown/hidden state, read from a
 * private SharedPreferences file keyed by folder id. It also indexes the folders by group id.
 * loadData rebuilds both collections under the instance lock, then notifies the registered
 * listeners outside the lock, each with its own copy. saveList and saveFolder write states back
 * under the same keys, so the next loadData restores them. getFolderList and getFolderMap return
 * the live collections, which each loadData clears and refills.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.android.calendar.data.listener.OnCalendarWidgetFolderLoadListener;
import com.alibaba.android.dingtalk.userbase.ContactInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Which of the user's calendar folders the home widget shows. The folders are the user's own
 * calendar (the only folder this build's calendar holds: mail calendars come with the mail SDK,
 * which is not in it); each folder's state is kept on the device.
 */
public class CalendarWidgetFolderManager {
    private static final CalendarWidgetFolderManager INSTANCE = new CalendarWidgetFolderManager();
    static final String PREFS_NAME = "calendar_widget_folders";

    /**
     * Copy-on-write, so loadData can iterate while listeners are added or removed, including from
     * inside loadComplete.
     */
    private final List<OnCalendarWidgetFolderLoadListener> loadListeners = new CopyOnWriteArrayList<>();
    private final List<CalendarWidgetFolder> folderList = new ArrayList<>();
    private final Map<String, List<CalendarWidgetFolder>> folderMap = new HashMap<>();

    public static CalendarWidgetFolderManager getInstance() {
        return INSTANCE;
    }

    public void addLoadListener(OnCalendarWidgetFolderLoadListener listener) {
        // Null and duplicate listeners are skipped, so a listener registered twice is told once
        // per load.
        if (listener != null && !loadListeners.contains(listener)) {
            loadListeners.add(listener);
        }
    }

    public void removeLoadListener(OnCalendarWidgetFolderLoadListener listener) {
        loadListeners.remove(listener);
    }

    /** Reads the folders with their saved states and hands them to the load listeners. */
    public void loadData() {
        List<CalendarWidgetFolder> folders = new ArrayList<>();
        // The folder id is the current user id as text, the same id CalendarFolderManager gives
        // the own calendar. It has order 0 and no group.
        folders.add(new CalendarWidgetFolder(String.valueOf(ContactInterface.getInstance().getCurrentUid()),
                ResourceUtils.getString(CalendarStrings.dt_calendar_my_calendar), null, false, 0));
        SharedPreferences prefs = prefs();
        List<CalendarWidgetFolder> snapshot;
        synchronized (this) {
            folderList.clear();
            folderMap.clear();
            for (CalendarWidgetFolder folder : folders) {
                // A folder with no saved entry is shown; a saved STATE_HIDDEN (0) keeps it hidden.
                folder.setState(prefs.getInt(folder.getId(), CalendarWidgetFolder.STATE_SHOWN));
                folderList.add(folder);
                // Only folders with a group id enter the map. With just the own-calendar folder,
                // whose group is null, the map stays empty.
                if (folder.getGroupId() != null) {
                    List<CalendarWidgetFolder> children = folderMap.get(folder.getGroupId());
                    if (children == null) {
                        folderMap.put(folder.getGroupId(), children = new ArrayList<>());
                    }
                    children.add(folder);
                }
            }
            // This copy is taken inside the lock, so listeners get this load's folders even if a
            // later loadData clears folderList.
            snapshot = new ArrayList<>(folderList);
        }
        // Listeners run on the caller's thread outside the lock, each with a fresh list so that
        // one listener's changes don't reach another.
        for (OnCalendarWidgetFolderLoadListener listener : loadListeners) {
            listener.loadComplete(new ArrayList<>(snapshot));
        }
    }

    /** The folders of each group, by the group's id. */
    public Map<String, List<CalendarWidgetFolder>> getFolderMap() {
        // Returns the live map, not a copy, so its contents change at the next loadData.
        return folderMap;
    }

    public List<CalendarWidgetFolder> getFolderList() {
        return folderList;
    }

    public void saveList(List<CalendarWidgetFolder> folders) {
        SharedPreferences.Editor editor = prefs().edit();
        // All states go into one editor and are applied once. The keys are folder ids, matching
        // what loadData reads.
        for (CalendarWidgetFolder folder : folders) {
            editor.putInt(folder.getId(), folder.getState());
        }
        // apply updates the in-memory preferences at once and writes to disk later, so a loadData
        // right after already sees the new states.
        editor.apply();
    }

    public void saveFolder(CalendarWidgetFolder folder) {
        prefs().edit().putInt(folder.getId(), folder.getState()).apply();
    }

    /**
     * One file serves loading and both saves. AppContextHolder must hold a context before the
     * first call.
     */
    private static SharedPreferences prefs() {
        return AppContextHolder.getInstance().getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
