package unnamed;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe emptiness tests.
 */
public final class CollectionUtils3 {

    private CollectionUtils3() {
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> m) {
        return m == null || m.isEmpty();
    }

    public static <T> boolean isEmpty(T[] a) {
        return a == null || a.length == 0;
    }
}
