/*
 * Turns each call into one ctrlClicked record. The page is Page_Live_Replay for every method
 * except trackH5Event, which uses Page_Live_H5, and trackPage, which takes the caller's page. The
 * overloads differ only in the single argument they attach: key value, key state or the caller's
 * key. trackClick(ctrl) and trackEvent(ctrl) attach none and pass null.
 */
package unnamed;

import java.util.Collections;

/** The replay and live-setting pages' usage events, recorded by {@link ActionTracker2}. */
public final class ReplayTracker {
    private ReplayTracker() {
    }

    public static void trackClick(String ctrl) {
        ActionTracker2.getInstance().ctrlClicked("Page_Live_Replay", ctrl, null);
    }

    public static void trackEvent(String ctrl, String key, String value) {
        // The arguments go as an immutable one-entry map, so a null key or value is passed through
        // as it is.
        ActionTracker2.getInstance().ctrlClicked("Page_Live_Replay", ctrl, Collections.singletonMap(key, value));
    }

    /** The same event from a setting page the web page opened. */
    public static void trackH5Event(String ctrl, String key, String value) {
        ActionTracker2.getInstance().ctrlClicked("Page_Live_H5", ctrl, Collections.singletonMap(key, value));
    }

    public static void trackClick(String ctrl, String value) {
        // Records the same event as trackEvent(ctrl, value), with the value under key value.
        trackEvent(ctrl, "value", value);
    }

    public static void trackClickWithValue(String ctrl, String value) {
        trackEvent(ctrl, "value", value);
    }

    public static void trackEvent(String ctrl) {
        trackClick(ctrl);
    }

    public static void trackEvent(String ctrl, String value) {
        trackEvent(ctrl, "value", value);
    }

    public static void trackEventWithState(String ctrl, String state) {
        trackEvent(ctrl, "state", state);
    }

    public static void track(String ctrl, String key, String value) {
        trackEvent(ctrl, key, value);
    }

    public static void trackBarrageSwitch(String ctrl, String state) {
        // Records the barrage switch the same way as trackEventWithState, with the state under key
        // state.
        trackEvent(ctrl, "state", state);
    }

    public static void trackPage(String page, String event, java.util.Map<String, String> args) {
        // args is passed on as given, null included, with no page fixed by this class.
        ActionTracker2.getInstance().ctrlClicked(page, event, args);
    }
}
