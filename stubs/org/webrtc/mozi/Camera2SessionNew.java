// Stand-in for the mozi WebRTC fork's Camera2 session of the newer kind (a device): creating one
// opens a session at once; it keeps the preview callback it is given, and hands it the NV21 frames
// that a capture passes to onPreviewFrame (no camera captures here).
package org.webrtc.mozi;

import android.content.Context;

public class Camera2SessionNew implements CameraSession {

    public interface FrameBufferCallback {
        void onBufferCaptured(NV21Buffer buffer);
    }

    private FrameBufferCallback previewCallback;

    public static void create(CreateSessionCallback callback, Events events, Context applicationContext,
            SurfaceTextureHelper surfaceTextureHelper, String cameraId, int width, int height, int framerate,
            CameraConfig cameraConfig) {
        callback.onDone(new Camera2SessionNew());
    }

    public void setPreviewCallback(FrameBufferCallback callback) {
        previewCallback = callback;
    }

    /** A captured frame: the preview callback, if any, gets it. */
    void onPreviewFrame(NV21Buffer buffer) {
        if (previewCallback != null) {
            previewCallback.onBufferCaptured(buffer);
        }
    }
}
