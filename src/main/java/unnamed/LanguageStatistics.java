package unnamed;

import java.util.Collections;

/**
 * Usage events of the interpretation channel picker, recorded on the device.
 */
public final class LanguageStatistics {

    private LanguageStatistics() {
    }

    /** How long the picker stayed open, in milliseconds. */
    public static void reportStayDuration(long durationMs) {
        ActionTracker2.getInstance().customEvent("conf_language_setting_stay",
                Collections.singletonMap("duration", String.valueOf(durationMs)));
    }
}
