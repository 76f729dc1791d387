package unnamed;

import android.content.Context;

/**
 * What the calendar's view library gets from the app: its context and the app's user,
 * navigation, config, tracking, message and contact services.
 */
public final class CalendarAdapters {
    public static Context context;
    public static UserAdapter userAdapter;
    public static NavigationAdapter navigationAdapter;
    public static ConfigAdapter configAdapter;
    public static TrackAdapter trackAdapter;
    public static MessageAdapter messageAdapter;
    public static ContactAdapter contactAdapter;

    private CalendarAdapters() {
    }

    public static void setContext(Context c) { context = c; }
    public static void setUserAdapter(UserAdapter a) { userAdapter = a; }
    public static void setNavigationAdapter(NavigationAdapter a) { navigationAdapter = a; }
    public static void setConfigAdapter(ConfigAdapter a) { configAdapter = a; }
    public static void setTrackAdapter(TrackAdapter a) { trackAdapter = a; }
    public static void setMessageAdapter(MessageAdapter a) { messageAdapter = a; }
    public static void setContactAdapter(ContactAdapter a) { contactAdapter = a; }
}
