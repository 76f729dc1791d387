package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A null-safe copy of a list of ids. */
public final class LongListUtils {
    private LongListUtils() {
    }

    public static List<Long> copyOf(List<Long> list) {
        return list == null ? null : new ArrayList<>(list);
    }
}
