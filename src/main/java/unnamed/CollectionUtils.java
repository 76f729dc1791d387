package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Null-safe collection tests.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    /** The list without its null items; an empty list for null. */
    public static <T> List<T> filter(List<T> list) {
        List<T> out = new ArrayList<>();
        if (list != null) {
            for (T t : list) {
                if (t != null) {
                    out.add(t);
                }
            }
        }
        return out;
    }
}
