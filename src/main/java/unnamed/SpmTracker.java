package unnamed;

import java.util.Collections;

/**
 * Clicks on a page, recorded on the device under the page's spm.
 */
public final class SpmTracker {

    private SpmTracker() {
    }

    public static void trackClick(String pageSpm, String name) {
        ActionTracker2.getInstance().customEvent(name,
                Collections.singletonMap("spm", String.valueOf(pageSpm)));
    }
}
