/*
 * Checks the base frame result's validity rule using a minimal subclass. frameOfFormat fixes every
 * abstract getter to an empty or neutral value and varies only the format. That leaves
 * hasValidFrame depending just on the format and on whether frame data has been set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The frame result base: a frame counts only with a positive format and frame data. */
@RunWith(RobolectricTestRunner.class)
public class FrameResultTest {

    /**
     * Pixels are an empty array and the size is 0×0, so validity cannot depend on them.
     */
    static FrameResult frameOfFormat(final int format) {
        return new FrameResult() {
            @Override public int getFormat() { return format; }
            @Override public RectF getBounds() { return new RectF(); }
            @Override public float getScale() { return 1f; }
            @Override public int getRotation() { return 0; }
            @Override public byte[] getPixels() { return new byte[0]; }
            @Override public int getWidth() { return 0; }
            @Override public int getHeight() { return 0; }
        };
    }

    @Test
    public void validFrameNeedsFormatAndData() {
        FrameData data = new FrameData();
        data.rect = new Rect(0, 0, 640, 480);
        FrameResult frame = frameOfFormat(17);
        // Before setFrameData is called, a positive format alone is not enough.
        assertFalse(frame.hasValidFrame());
        frame.setFrameData(data);
        assertTrue(frame.hasValidFrame());
        // getRect answers the rect of the frame data just set, compared by equality.
        assertEquals(new Rect(0, 0, 640, 480), frame.getRect());

        FrameResult unknownFormat = frameOfFormat(0);
        unknownFormat.setFrameData(data);
        // With format 0, the same data still gives no valid frame, so the format must be above
        // zero.
        assertFalse(unknownFormat.hasValidFrame());
    }
}
