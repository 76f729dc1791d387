// Stand-in for the mozi WebRTC fork's surface texture holder of camera frames (renderer: plain stand-in).
package org.webrtc.mozi;

public class SurfaceTextureHelper {
}
