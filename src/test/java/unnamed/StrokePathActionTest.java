/*
 * Records one stroke into a Path through start, next and stop, replays it onto a Canvas backed by
 * a bitmap, then checks the path and the shared Paint.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StrokePathActionTest {

    /** A stroke follows the touch points and draws in its colour; the shared paint keeps its own width after. */
    @Test
    public void strokeDrawsAndLeavesThePaint() {
        Paint paint = new Paint();
        // This width differs from the action's 2f, so the final check can tell whether execute
        // left the paint's own width in place.
        paint.setStrokeWidth(8f);
        Path path = new Path();
        StrokePathAction stroke = new StrokePathAction(path, paint, Color.RED, 2f, false);

        stroke.start(1f, 1f);
        stroke.next(20f, 5f);
        stroke.stop();
        stroke.execute(new Canvas(Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888)));

        assertFalse(path.isEmpty());
        // The stroke colour stays on the paint after execute, while the width goes back to the 8
        // set before.
        assertEquals(Color.RED, paint.getColor());
        assertEquals(8f, paint.getStrokeWidth(), 0f);
    }
}
