/*
 * Abstract frame result: subclasses supply format, bounds, scale, rotation, size and pixel bytes,
 * while this base holds the shared FrameData and an extras Bundle.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;

public abstract class FrameResult {

    public Bundle extras;
    public FrameData frameData;

    public abstract int getFormat();

    public FrameData getFrameData() {
        return frameData;
    }

    public Bundle getExtras() {
        return extras;
    }

    public abstract RectF getBounds();

    public abstract float getScale();

    public Rect getRect() {
        // Reads from frameData, so calling it before setFrameData throws NullPointerException.
        return getFrameData().getRect();
    }

    public abstract int getRotation();

    public abstract byte[] getPixels();

    public abstract int getWidth();

    public abstract int getHeight();

    public boolean hasValidFrame() {
        // Valid means a positive format and attached frame data; a format of 0 or less is invalid.
        return getFormat() > 0 && getFrameData() != null;
    }

    public void setFrameData(FrameData frameData) {
        this.frameData = frameData;
    }

}
