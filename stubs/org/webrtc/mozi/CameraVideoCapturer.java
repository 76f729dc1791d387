// Stand-in for the mozi WebRTC fork's camera capturer type (a device): only its events handler,
// which the capture providers hand on.
package org.webrtc.mozi;

public interface CameraVideoCapturer {

    interface CameraEventsHandler {
    }
}
