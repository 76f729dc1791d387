/*
 * Tests MiPushStatistics.getStatisticsContent, which reads a MiPushMessage from the intent's
 * "key_message" extra and parses its content as JSON. The top-level JSON fields come back as a map
 * of strings. An intent without the message, or a message whose content is not JSON, gives an
 * empty map.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MiPushStatisticsTest {

    /** A Xiaomi push's JSON content gives its statistics fields; an intent without a message or with non-JSON content gives none. */
    @Test
    public void statisticsComeFromTheMessageContent() {
        MiPushMessage message = new MiPushMessage();
        message.setContent("{\"bizType\":\"conf\",\"confId\":9}");
        Map<String, String> fields = new MiPushStatistics().getStatisticsContent(new Intent().putExtra("key_message", message));
        assertEquals("conf", fields.get("bizType"));
        // Non-string values come back as strings, so the number 9 reads "9".
        assertEquals("9", fields.get("confId"));

        // No "key_message" extra gives an empty map, not null.
        assertTrue(new MiPushStatistics().getStatisticsContent(new Intent()).isEmpty());
        // The same message object is changed and put into a fresh intent, so only the content
        // differs from the first call.
        message.setContent("not json");
        assertTrue(new MiPushStatistics().getStatisticsContent(new Intent().putExtra("key_message", message)).isEmpty());
    }
}
