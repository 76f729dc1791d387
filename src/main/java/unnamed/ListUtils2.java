package unnamed;

import java.util.Collection;

/**
 * Null-safe tests of lists.
 */
public final class ListUtils2 {

    private ListUtils2() {
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static int size(Collection<?> c) {
        return c == null ? 0 : c.size();
    }
}
