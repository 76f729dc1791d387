// Stand-in for the WebRTC fork's PeerConnection (an engine: no connection is made): only its
// configuration type, which the OWT client configuration carries.
package org.webrtc.mozi;

public class PeerConnection {

    /** The connection's settings (ICE servers and the like); none are read in this build. */
    public static class RTCConfiguration {
    }
}
