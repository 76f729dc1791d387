package unnamed;

import com.alibaba.android.calendar.list.data.object.EventObject;
import com.alibaba.android.calendar.server.CalendarServer;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.wukong.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the user's events synced from the calendar server on the device; the calendar views read
 * them from here.
 */
public final class CalendarSyncManager {
    private static final CalendarSyncManager INSTANCE = new CalendarSyncManager();
    private volatile List<EventObject> events = new ArrayList<>();
    /** The events the sync pushed, kept through each refresh from the calendar server. */
    private volatile List<EventObject> pushed = new ArrayList<>();

    public static CalendarSyncManager getInstance() {
        return INSTANCE;
    }

    /** Syncs the user's events when the calendar comes into view. */
    public void syncOnVisible() {
        List<EventObject> synced = new ArrayList<>();
        for (CalendarServer.Event e : CalendarServer.listEvents(ContactInterface.getInstance().getCurrentUid(), Long.MIN_VALUE, Long.MAX_VALUE)) {
            synced.add(new EventObject(e.id, e.title, e.start, e.end, e.allDay));
        }
        for (EventObject p : pushed) {
            synced.removeIf(e -> e.id == p.id);
            synced.add(p);
        }
        events = synced;
    }

    /** The synced events that overlap [from, to), in start order. */
    public List<EventObject> getEvents(long from, long to) {
        List<EventObject> result = new ArrayList<>();
        for (EventObject e : events) {
            if (e.startTime < to && (e.endTime > from || e.startTime >= from)) {
                result.add(e);
            }
        }
        result.sort((a, b) -> Long.compare(a.startTime, b.startTime));
        return result;
    }

    /**
     * Keeps the events the sync sends (type 7007), each in place of the one with its id, and
     * answers when done; fromSync is what the sync handler passes (true).
     */
    public void saveUniqueEvents(List<UniqueEventsObject> saved, boolean fromSync, Callback<Void> callback) {
        List<EventObject> merged = new ArrayList<>(events);
        List<EventObject> kept = new ArrayList<>(pushed);
        for (UniqueEventsObject o : saved) {
            merged.removeIf(e -> e.id == o.event.id);
            merged.add(o.event);
            kept.removeIf(e -> e.id == o.event.id);
            kept.add(o.event);
        }
        events = merged;
        pushed = kept;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    /** Makes a folder the one new events go to when isDefault. */
    public void selectFolder(String folderId, boolean isDefault) {
        if (isDefault && folderId != null) {
            PreferenceStore.putString(CalendarFolderManager.KEY_DEFAULT_FOLDER, folderId);
        }
    }
}
