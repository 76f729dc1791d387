package unnamed;

import java.util.Map;

/** The rich input's usage events, counted by the SDK's statistics (kept on the device). */
public final class StatisticsLogger {
    private StatisticsLogger() {
    }

    public static void logEvent(String event, Map<String, String> args) {
        CallbackFactory.getStatistics().ctrlClicked("RichInput", event, args);
    }

    public static void commitEvent(String event) {
        CallbackFactory.getStatistics().commitCountEvent("RichInput", event, 1.0);
    }

    public static void report(String event, Map<String, String> args) {
        logEvent(event, args);
    }
}
