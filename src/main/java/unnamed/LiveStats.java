package unnamed;

/** Clicks on the live pages' controls, recorded by the app's tracker. */
public final class LiveStats {
    private LiveStats() {
    }

    public static void track(String ctrl) {
        ActionTracker2.getInstance().ctrlClicked(ctrl);
    }
}
