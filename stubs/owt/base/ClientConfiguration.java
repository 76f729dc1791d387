// Stand-in for the OWT client's configuration (the conference client is a plain stand-in): it
// keeps the peer connection settings it is given.
package owt.base;

import org.webrtc.mozi.PeerConnection;

public class ClientConfiguration {
    public final PeerConnection.RTCConfiguration rtcConfiguration;

    protected ClientConfiguration(PeerConnection.RTCConfiguration rtcConfiguration) {
        this.rtcConfiguration = rtcConfiguration;
    }
}
