// Stand-in for the mozi WebRTC fork's preview frame listener (a device): gets each camera preview frame.
package org.webrtc.mozi;

import owt.base.PreviewFrame;

public interface OnCameraPreviewFrameListener {
    void onPreviewFrame(PreviewFrame frame);
}
