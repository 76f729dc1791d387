// Stand-in for the mozi WebRTC fork's base capture provider (a device): keeps the captures on
// offer, each once, tells the observers of each one added or removed, and whether it is providing.
package org.webrtc.mozi;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.CaptureInfo;

public abstract class BaseCameraVideoCaptureProvider implements ICameraVideoCaptureProvider {
    private final List<CaptureInfo> captures = new CopyOnWriteArrayList<>();
    private final List<CameraVideoCaptureObserver> observers = new CopyOnWriteArrayList<>();
    private volatile boolean providing;

    @Override
    public List<CaptureInfo> getAvailableCaptures() {
        return captures;
    }

    protected void addCaptureInfo(CaptureInfo info) {
        if (info != null && !captures.contains(info)) {
            captures.add(info);
            for (CameraVideoCaptureObserver observer : observers) {
                observer.onCaptureAdded(info);
            }
        }
    }

    protected void removeCaptureInfo(CaptureInfo info) {
        if (captures.remove(info)) {
            for (CameraVideoCaptureObserver observer : observers) {
                observer.onCaptureRemoved(info);
            }
        }
    }

    public boolean isProviding() {
        return providing;
    }

    @Override
    public void startProviding() {
        providing = true;
    }

    @Override
    public void stopProviding() {
        providing = false;
    }

    @Override
    public void addObserver(CameraVideoCaptureObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Override
    public void removeObserver(CameraVideoCaptureObserver observer) {
        observers.remove(observer);
    }
}
