// Stand-in for the mozi WebRTC fork's camera delegate type (a device): what a camera kind offers
// the capturer.
package org.webrtc.mozi;

import android.content.Context;

public interface OwtCameraDelegate {

    CameraEnumerator createCameraEnumerator(Context applicationContext);

    String getDefaultCameraName();

    void createCameraSession(CameraSession.CreateSessionCallback createSessionCallback, CameraSession.Events events,
            Context applicationContext, SurfaceTextureHelper surfaceTextureHelper, String cameraName,
            int width, int height, int framerate);

    void setPreviewFrameListener(OnCameraPreviewFrameListener listener);
}
