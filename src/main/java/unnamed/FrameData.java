package unnamed;

import android.graphics.Rect;

/**
 * Data of one captured video frame: the rectangle it covers.
 */
public class FrameData {
    public Rect rect;

    public Rect getRect() {
        return rect;
    }
}
