/*
 * Holds one record that ExposureManager sends to analytics as a custom hit: the event name, the
 * page it is set on, and a map whose entries become the hit's properties.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** One exposure record: the analytics page, the event name and its parameters. */
public class ExposureObject {

    private final String page;
    private final String event;
    private final Map<String, String> params;

    public ExposureObject(String page, String event, Map<String, String> params) {
        this.page = page;
        this.event = event;
        // A null map becomes the empty map, so ExposureManager can loop over getParams() with no
        // null check; a map that is passed in is kept as given.
        this.params = params == null ? Collections.<String, String>emptyMap() : params;
    }

    public String getPage() {
        return page;
    }

    public String getEvent() {
        return event;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
