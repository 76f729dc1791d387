package unnamed;

import com.alibaba.android.calendar.data.callback.SingleCallback;
import com.alibaba.android.dingtalk.userbase.ContactInterface;

/** The user's calendar folders: the own calendar, and which one is the default. */
public final class CalendarFolderManager {
    static final String KEY_DEFAULT_FOLDER = "pref_key_calendar_default_folder";
    private static final CalendarFolderManager INSTANCE = new CalendarFolderManager();

    public static CalendarFolderManager getInstance() {
        return INSTANCE;
    }

    /** The id of the user's own calendar. */
    public String getMyCalendarFolder() {
        return String.valueOf(ContactInterface.getInstance().getCurrentUid());
    }

    /** Answers whether a default folder has been chosen. */
    public void checkDefaultFolderSelected(SingleCallback<Boolean> callback) {
        callback.onResult(PreferenceStore.getString(KEY_DEFAULT_FOLDER, null) != null);
    }
}
