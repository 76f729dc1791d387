package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Puts the header's menus in their places: placeholders dropped, by sort index (none last), ties kept in order. */
public final class ListMerger {
    private ListMerger() {
    }

    public static List<MenuItem> merge(List<MenuItem> items) {
        List<MenuItem> merged = new ArrayList<>();
        for (MenuItem item : items) {
            if (!item.isEmpty()) {
                merged.add(item);
            }
        }
        merged.sort((a, b) -> Integer.compare(a.getSortIndex() == null ? Integer.MAX_VALUE : a.getSortIndex(),
                b.getSortIndex() == null ? Integer.MAX_VALUE : b.getSortIndex()));
        return merged;
    }
}
