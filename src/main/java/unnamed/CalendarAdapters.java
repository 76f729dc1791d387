package unnamed;

import android.content.Context;

/**
 * What the calendar's view library gets from the app: its context, and the app's user,
 * navigation, config, tracking, message and contact services, which nothing in the tree asks for.
 */
public final class CalendarAdapters {
    public static Context context;

    private CalendarAdapters() {
    }

    public static void setContext(Context c) { context = c; }
    public static void setUserAdapter(UserAdapter a) { }
    public static void setNavigationAdapter(NavigationAdapter a) { }
    public static void setConfigAdapter(ConfigAdapter a) { }
    public static void setTrackAdapter(TrackAdapter a) { }
    public static void setMessageAdapter(MessageAdapter a) { }
    public static void setContactAdapter(ContactAdapter a) { }
}
