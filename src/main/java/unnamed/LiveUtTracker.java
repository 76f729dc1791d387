package unnamed;

/** Live pages' usage events, recorded by ActionTracker2. */
public final class LiveUtTracker {
    private LiveUtTracker() {
    }

    public static void track(String event) {
        ActionTracker2.getInstance().ctrlClicked("Page_Live", event, null);
    }
}
