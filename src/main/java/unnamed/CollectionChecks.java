package unnamed;

import java.util.Map;

/** The ANR canary's collection checks. */
public final class CollectionChecks {
    private CollectionChecks() {
    }

    /** Whether the map is null or empty. */
    public static boolean isNullOrEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
