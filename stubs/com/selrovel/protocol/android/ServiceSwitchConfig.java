// Stand-in for the LWP SDK's ServiceSwitchConfig: per-service switches read from remote config
// text, a JSON object from service name (or "*" for all) to {"timeout": ms}.
package com.selrovel.protocol.android;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ServiceSwitchConfig {
    public long timeout;

    public static final class Parser {
        private Parser() {
        }

        /** The switches in the text; empty for empty or broken text. */
        public static Map<String, ServiceSwitchConfig> parse(String text) {
            Map<String, ServiceSwitchConfig> out = new HashMap<>();
            if (text == null || text.trim().isEmpty()) {
                return out;
            }
            try {
                JSONObject o = new JSONObject(text);
                for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                    String name = it.next();
                    JSONObject v = o.optJSONObject(name);
                    ServiceSwitchConfig c = new ServiceSwitchConfig();
                    c.timeout = v == null ? 0L : v.optLong("timeout", 0L);
                    out.put(name, c);
                }
            } catch (Exception e) {
                out.clear();
            }
            return out;
        }

        public static boolean isMatch(Map<String, ServiceSwitchConfig> map, String svrName) {
            return map != null && svrName != null && (map.containsKey(svrName) || map.containsKey("*"));
        }

        /** The service's timeout, else the "*" one, else -1 (not configured). */
        public static long getTimeout(Map<String, ServiceSwitchConfig> map, String svrName) {
            if (map == null) {
                return 0L;
            }
            ServiceSwitchConfig c = svrName == null ? null : map.get(svrName);
            if (c == null) {
                c = map.get("*");
            }
            return c == null ? -1L : c.timeout;
        }
    }
}
