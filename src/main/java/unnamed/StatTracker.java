package unnamed;

/**
 * Named usage events, recorded on the device by {@link ActionTracker2}.
 */
public final class StatTracker {

    private StatTracker() {
    }

    public static void track(String event) {
        ActionTracker2.getInstance().uploadClickPropsWithSpmD(event);
    }

    public static void commitEvent(String event) {
        ActionTracker2.getInstance().customEvent(event, null);
    }
}
