/*
 * Commits live-room statistics events to StatTracker as plain names. Click names get the prefix
 * "live_room_click_", and an argument is joined after an underscore.
 */
package unnamed;

/** The live room's click statistics. */
public final class LiveUtTracker {
    private LiveUtTracker() {
    }

    public static void click(String name) {
        StatTracker.commitEvent("live_room_click_" + name);
    }

    public static void clickWithArg(String name, String arg) {
        // For example, clickWithArg("like", "2") commits "live_room_click_like_2".
        StatTracker.commitEvent("live_room_click_" + name + "_" + arg);
    }

    public static void trackEvent(String event) {
        StatTracker.commitEvent(event);
    }

    public static void trackEventWithArg(String event, String arg) {
        StatTracker.commitEvent(event + "_" + arg);
    }

    public static void track(String event) {
        StatTracker.commitEvent(event);
    }
}
