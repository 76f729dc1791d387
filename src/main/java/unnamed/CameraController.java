package unnamed;

/**
 * The local camera of a user linked in with a live's anchor: whether it is open, facing front,
 * mirrored and beautified. Closed until a link-mic call opens it.
 */
public class CameraController {
    private boolean cameraOpen;
    private boolean cameraFront = true;
    private boolean mirror;
    private boolean beautyOn;

    public boolean isCameraOpen() {
        return cameraOpen;
    }

    public boolean isCameraFront() {
        return cameraFront;
    }

    public boolean isCameraMirror() {
        return mirror;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public boolean isBeautyOn() {
        return beautyOn;
    }
}
