package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

/** Maps made from key/value pairs. */
public final class MapUtils {
    private MapUtils() {
    }

    /** A map of the pairs, a later pair's value replacing an earlier one's under the same key. */
    @SafeVarargs
    public static <K, V> Map<K, V> of(Pair<? extends K, ? extends V>... pairs) {
        Map<K, V> map = new HashMap<>(pairs.length);
        for (Pair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
