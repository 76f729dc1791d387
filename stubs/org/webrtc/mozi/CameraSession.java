// Stand-in for the mozi WebRTC fork's camera session (a device: no frames flow): what a camera
// delegate's session creation answers.
package org.webrtc.mozi;

public interface CameraSession {

    enum FailureType { ERROR, DISCONNECTED }

    interface CreateSessionCallback {
        void onDone(CameraSession session);

        void onFailure(FailureType failureType, String error);
    }

    /** The session's camera events; none come from the stand-in's cameras. */
    interface Events {
    }
}
