package unnamed;

import com.selrovel.pack.common.Cast;
import com.selrovel.pack.common.PackCast;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The codecs of RPC payloads by their "dt" header name. "p" (the pack codec) is the default: an
 * unknown or missing name gets it.
 */
public final class CastRegistry {

    private static final String DEFAULT = "p";
    private static final Map<String, Cast> CASTS = new ConcurrentHashMap<>();

    static {
        CASTS.put(DEFAULT, new PackCast());
    }

    private CastRegistry() {
    }

    public static Cast getCast(String type) {
        Cast c = type == null ? null : CASTS.get(type);
        return c != null ? c : CASTS.get(DEFAULT);
    }

    public static Cast getSerializer(String type) {
        return getCast(type);
    }
}
