package unnamed;

/**
 * Usage events under the name part of the code uses; recorded on the device by
 * {@link ActionTracker2}.
 */
public final class ActionTracker {

    private static final ActionTracker INSTANCE = new ActionTracker();

    private ActionTracker() {
    }

    public static ActionTracker getInstance() {
        return INSTANCE;
    }

    public void record(String action) {
        ActionTracker2.getInstance().customEvent(action, null);
    }

    public void commitRateSuccess(String module, String point) {
        ActionTracker2.getInstance().commitRateSuccess(module, point);
    }

    public void commitRateFail(String module, String point, String code, String reason) {
        ActionTracker2.getInstance().commitRateFail(module, point, code, reason);
    }

    public static void track(String event) {
        ActionTracker2.getInstance().uploadClickPropsWithSpmD(event);
    }

    /** An event on a page, named by its page code (spm). */
    public static void track(String page, String event) {
        ActionTracker2.getInstance().ctrlClicked(page, event, null);
    }

    public static void trackEvent(String event) {
        ActionTracker2.getInstance().uploadClickPropsWithSpmD(event);
    }
}
