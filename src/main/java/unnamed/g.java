package unnamed;

import java.util.Map;

/** The ANR canary's collection checks. */
public final class g {
    private g() {
    }

    /** Whether the map is null or empty. */
    public static boolean F(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
