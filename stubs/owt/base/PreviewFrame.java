// Stand-in for the OWT client's camera preview frame (a device): NV21 data and its size; the
// release runnable lets the frame's buffer go.
package owt.base;

public class PreviewFrame {
    public final byte[] data;
    public final int width;
    public final int height;
    private final Runnable releaseCallback;

    public PreviewFrame(byte[] data, int width, int height, Runnable releaseCallback) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.releaseCallback = releaseCallback;
    }

    public void release() {
        if (releaseCallback != null) {
            releaseCallback.run();
        }
    }
}
