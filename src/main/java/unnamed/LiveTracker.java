/*
 * Sends live-page clicks to ActionTracker2, always under the page "Page_Live". Every entry point
 * ends in one ctrlClicked call, with null parameters for a bare click and a map otherwise.
 */
package unnamed;

/** Live pages' usage clicks, recorded by ActionTracker2. */
public final class LiveTracker {
    private LiveTracker() {
    }

    public static void trackClick(String ctrl) {
        ActionTracker2.getInstance().ctrlClicked("Page_Live", ctrl, null);
    }

    public static void click(String ctrl) {
        trackClick(ctrl);
    }

    /** A click with one value, sent as the "value" parameter. */
    public static void clickWithValue(String ctrl, String value) {
        clickWithParam(ctrl, "value", value);
    }

    public static void clickWithParam(String ctrl, String key, String value) {
        // Each call builds a new map holding the single pair.
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put(key, value);
        clickWithParams(ctrl, params);
    }

    public static void clickWithParams(String ctrl, java.util.Map<String, String> params) {
        ActionTracker2.getInstance().ctrlClicked("Page_Live", ctrl, params);
    }
}
