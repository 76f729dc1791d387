// Stand-in for the mozi WebRTC fork's camera enumerator (a device): the device's cameras.
package org.webrtc.mozi;

public interface CameraEnumerator {
}
