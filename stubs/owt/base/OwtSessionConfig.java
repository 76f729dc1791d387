// Stand-in for the OWT conference client's session settings: gray switches, off unless set.
package owt.base;

import java.util.EnumMap;
import java.util.Map;

public class OwtSessionConfig {

    public enum GrayKey {
        FIX_SUBSCRIBE_UPDATE
    }

    private final Map<GrayKey, Boolean> properties = new EnumMap<>(GrayKey.class);

    public synchronized boolean getProperty(GrayKey key) {
        Boolean value = properties.get(key);
        return value != null && value;
    }

    public synchronized void setProperty(GrayKey key, boolean value) {
        properties.put(key, value);
    }
}
