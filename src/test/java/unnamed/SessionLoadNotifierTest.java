/*
 * Adds a listener to the shared SessionLoadNotifier singleton and fires two events, the first
 * without data and the second with a data map, then checks that both arrived in order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.android.dingtalkim.session.load.notify.Event;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Session-list load events: what the session list's loader publishes reaches each listener. */
public class SessionLoadNotifierTest {

    @Test
    public void listenersHearEventsWithTheirData() {
        List<String> heard = new ArrayList<>();
        List<Map<String, String>> data = new ArrayList<>();
        SessionLoadNotifier.INSTANCE.addListener((event, d) -> {
            heard.add(event.name());
            data.add(d);
        });
        // A null listener is accepted, and firing events afterwards must not fail on it.
        SessionLoadNotifier.INSTANCE.addListener(null);

        // publish carries no data, so the listener receives null.
        SessionLoadNotifier.INSTANCE.publish(Event.ON_LOAD_CATEGORY_START);
        SessionLoadNotifier.INSTANCE.notifyListeners(Event.ON_LOAD_CATEGORY_ERROR, Collections.singletonMap("error_code", "500"));

        // Two entries: the null listener added nothing and did not stop delivery.
        assertEquals(2, heard.size());
        assertEquals("ON_LOAD_CATEGORY_START", heard.get(0));
        assertNull(data.get(0));
        assertEquals("ON_LOAD_CATEGORY_ERROR", heard.get(1));
        assertEquals("500", data.get(1).get("error_code"));
    }
}
