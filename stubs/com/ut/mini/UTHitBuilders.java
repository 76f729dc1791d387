// Stand-in for the UT analytics SDK's hit builders: a hit is a map of fields.
package com.ut.mini;

import java.util.HashMap;
import java.util.Map;

public class UTHitBuilders {

    public static final String FIELD_EVENT_ID = "_field_event_id";
    public static final String FIELD_PAGE = "_field_page";
    public static final String FIELD_ARG1 = "_field_arg1";

    public static class UTHitBuilder {
        protected final Map<String, String> fields = new HashMap<>();

        /** Sets a property; an empty key is refused with IllegalArgumentException. */
        public UTHitBuilder setProperty(String key, String value) {
            if (key == null || key.isEmpty()) {
                throw new IllegalArgumentException("empty property key");
            }
            fields.put(key, value);
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(fields);
        }
    }

    /** A custom event (event id 19999) named eventLabel. */
    public static class UTCustomHitBuilder extends UTHitBuilder {
        public UTCustomHitBuilder(String eventLabel) {
            if (eventLabel == null || eventLabel.isEmpty()) {
                throw new IllegalArgumentException("empty event label");
            }
            fields.put(FIELD_EVENT_ID, "19999");
            fields.put(FIELD_ARG1, eventLabel);
        }

        public UTCustomHitBuilder setEventPage(String page) {
            if (page != null) {
                fields.put(FIELD_PAGE, page);
            }
            return this;
        }
    }

    /** A control click (event id 2101) on controlName. */
    public static class UTControlHitBuilder extends UTHitBuilder {
        public UTControlHitBuilder(String controlName) {
            if (controlName == null || controlName.isEmpty()) {
                throw new IllegalArgumentException("empty control name");
            }
            fields.put(FIELD_EVENT_ID, "2101");
            fields.put(FIELD_ARG1, controlName);
        }
    }
}
