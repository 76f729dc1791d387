package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The parameters of a media request: the given ones that are set. */
public final class ParamUtils {
    private ParamUtils() {
    }

    public static Map<String, Object> buildParams(String key, Object value, Map<String, Object> extra) {
        Map<String, Object> params = new HashMap<>();
        if (extra != null) {
            params.putAll(extra);
        }
        if (key != null && value != null) {
            params.put(key, value);
        }
        return params;
    }
}
