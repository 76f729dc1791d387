// Stand-in for the mozi WebRTC fork's Camera2 session of the older kind (a device): creating one
// opens a session at once, which delivers no frames.
package org.webrtc.mozi;

import android.content.Context;
import android.hardware.camera2.CameraManager;

public class Camera2Session implements CameraSession {

    public static void create(CreateSessionCallback callback, Events events, Context applicationContext,
            CameraManager cameraManager, SurfaceTextureHelper surfaceTextureHelper, String cameraId,
            int width, int height, int framerate) {
        callback.onDone(new Camera2Session());
    }
}
