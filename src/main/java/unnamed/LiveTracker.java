package unnamed;

/** Live pages' usage clicks, recorded by ActionTracker2. */
public final class LiveTracker {
    private LiveTracker() {
    }

    public static void trackClick(String ctrl) {
        ActionTracker2.getInstance().ctrlClicked("Page_Live", ctrl, null);
    }
}
