package unnamed;

/** Usage events of the multitask portal's floating entry. */
public final class PortalTracker {
    private PortalTracker() {
    }

    public static void trackDragEnd() {
        ActionTracker.trackEvent("portal_ball_drag_end");
    }
}
