/*
 * Fills a RawByteReportEvent with a three-letter label and two of its six values, reads getBody
 * back through a ByteBuffer and checks the type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RawByteReportEventTest {

    /** The body is the label's length and bytes, then the six values, four big-endian bytes each. */
    @Test
    public void bodyLaysOutLabelThenValues() {
        RawByteReportEvent event = new RawByteReportEvent();
        event.label = "fps";
        event.value1 = 59.5f;
        event.value6 = -1f;
        ByteBuffer body = ByteBuffer.wrap(event.getBody());
        // 4 length bytes, 3 label bytes and 24 value bytes give 31.
        assertEquals(4 + 3 + 6 * 4, body.remaining());
        assertEquals(3, body.getInt());
        assertEquals('f', body.get());
        // Offset 7 lies just past the label, where value1 starts.
        body.position(7);
        assertEquals(59.5f, body.getFloat(), 0f);
        // value6 is five floats further on, at offset 27.
        body.position(7 + 5 * 4);
        assertEquals(-1f, body.getFloat(), 0f);
        assertEquals(TraceEventTypes.RAW_BYTE, event.getType());
    }
}
