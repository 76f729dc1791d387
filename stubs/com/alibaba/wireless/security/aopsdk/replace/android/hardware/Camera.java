// Stand-in for the security AOP SDK's wrapper of android.hardware.Camera: passes straight through
// to Android's call.
package com.alibaba.wireless.security.aopsdk.replace.android.hardware;

@SuppressWarnings("deprecation")
public final class Camera {

    private Camera() {
    }

    public static android.hardware.Camera open(int cameraId) {
        return android.hardware.Camera.open(cameraId);
    }
}
