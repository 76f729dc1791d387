// Stand-in for the mozi WebRTC fork's reference counter (an engine): starts at one reference, and
// the release callback runs when the last one is released.
package org.webrtc.mozi;

import java.util.concurrent.atomic.AtomicInteger;

class RefCountDelegate {
    private final AtomicInteger refCount = new AtomicInteger(1);
    private final Runnable releaseCallback;

    RefCountDelegate(Runnable releaseCallback) {
        this.releaseCallback = releaseCallback;
    }

    void retain() {
        if (refCount.getAndIncrement() < 1) {
            throw new IllegalStateException("retain() called on an object with refcount < 1");
        }
    }

    void release() {
        int count = refCount.decrementAndGet();
        if (count < 0) {
            throw new IllegalStateException("release() called on an object with refcount < 1");
        }
        if (count == 0 && releaseCallback != null) {
            releaseCallback.run();
        }
    }

    boolean isReleased() {
        return refCount.get() <= 0;
    }
}
