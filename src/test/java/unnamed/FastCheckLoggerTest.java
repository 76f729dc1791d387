package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** J-U0-64 (check-in log format): event tag, content, then key:value pairs. */
public class FastCheckLoggerTest {

    @Test
    public void formatsPairsAndATrailingValue() {
        assertEquals("[E] c a:1 b", FastCheckLogger.formatLog("E", "c", "a", 1, "b"));
        assertEquals(" :5", FastCheckLogger.formatLog(null, null, null, 5));
        assertEquals("", FastCheckLogger.formatLog("E", null, (Object[]) null));
    }
}
