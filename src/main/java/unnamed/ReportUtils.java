package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Measured points of the app (their dimensions, then values), recorded on the device by
 * {@link ActionTracker2}.
 */
public final class ReportUtils {

    private ReportUtils() {
    }

    public static void registerDimensions(String point, List<String> dimensions) {
        ActionTracker2.getInstance().register("app", point, dimensions, null);
    }

    public static void commit(String point, Map<String, ?> dimensionValues, double value) {
        ActionTracker2.getInstance().commit("app", point, dimensionValues, value);
    }

    /** A step of a scene and how it ended ("0" success, "1" failure). */
    public static void trackEvent(String scene, String result) {
        ActionTracker2.getInstance().customEvent(scene, result);
    }

    /** One occurrence, with its tags and source, recorded under the tag. */
    public static void report(String source, Map<String, String> tags, String tag) {
        java.util.Map<String, String> values = new java.util.HashMap<>(tags);
        values.put("source", source);
        commit(tag, values, 1);
    }
}
