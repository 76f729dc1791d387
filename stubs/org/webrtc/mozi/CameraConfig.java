// Stand-in for the mozi WebRTC fork's camera settings of the newer Camera2 session (a device).
package org.webrtc.mozi;

public class CameraConfig {
}
