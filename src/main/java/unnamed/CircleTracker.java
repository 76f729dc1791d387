package unnamed;

import java.util.Map;

/** The circle pages' clicks and events, recorded with the tracker under the page's spm. */
public final class CircleTracker {
    private static final CircleTracker INSTANCE = new CircleTracker();

    public static CircleTracker getInstance() {
        return INSTANCE;
    }

    public void trackClick(String ctrl, String spmCnt) {
        ActionTracker2.getInstance().ctrlClicked(spmCnt, ctrl, null);
    }

    public void trackClickWithArgs(String ctrl, String spmCnt, Map<String, String> args) {
        ActionTracker2.getInstance().ctrlClicked(spmCnt, ctrl, args);
    }

    public void trackEvent(String event, Map<String, String> args) {
        ActionTracker2.getInstance().ctrlClicked(event, args);
    }
}
