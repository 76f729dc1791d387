// Stand-in for the mozi WebRTC fork's camera capture provider type (a device): the captures a
// provider offers, the capturer it creates for one, and the observers told of captures coming and going.
package org.webrtc.mozi;

import android.content.Context;

import java.util.List;

import owt.base.OwtSessionConfig;
import owt.conference.api.ICameraVideoCapture;
import unnamed.CaptureInfo;

public interface ICameraVideoCaptureProvider {

    interface CameraVideoCaptureObserver {
        void onCaptureAdded(CaptureInfo info);

        void onCaptureRemoved(CaptureInfo info);
    }

    List<CaptureInfo> getAvailableCaptures();

    ICameraVideoCapture createVideoCapture(CaptureInfo info, Context androidContext, ICameraVideoCapture.Options options,
            CameraVideoCapturer.CameraEventsHandler eventsHandler, OwtSessionConfig sessionConfig);

    boolean removeAbnormalCapture(CaptureInfo info, String reason);

    void startProviding();

    void stopProviding();

    void addObserver(CameraVideoCaptureObserver observer);

    void removeObserver(CameraVideoCaptureObserver observer);
}
