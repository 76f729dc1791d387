// Stand-in for the mozi WebRTC fork's Camera2 enumerator (a device).
package org.webrtc.mozi;

import android.content.Context;

public class Camera2Enumerator implements CameraEnumerator {
    public Camera2Enumerator(Context context) {
    }
}
