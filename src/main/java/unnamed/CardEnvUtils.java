package unnamed;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the card calls. */
public final class CardEnvUtils {
    private CardEnvUtils() {
    }

    /** The array's numeric entries as card ids; none for a missing array. */
    public static List<Long> toLongList(JSONArray array) {
        List<Long> out = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            long id = array.optLong(i, 0);
            if (id != 0) {
                out.add(id);
            }
        }
        return out;
    }
}
