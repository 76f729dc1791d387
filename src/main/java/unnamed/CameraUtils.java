package unnamed;

import android.hardware.Camera;
import android.util.Log;

/**
 * @desc Camera 的操作工具类
 */

public final class CameraUtils {
    public static final String TAG = "amc";

    private CameraUtils() {
    }

    /**
     * 创建一个Camera对象
     *
     * @param cameraId
     * @return Open the specified camera if id is >= 0. If id is < 0 the first back-facing camera or if
     * there is none, the first camera is opened. May return null if the specified camera does
     * not exist.
     */
    public static Camera openCamera(int cameraId) {
        int numCameras = Camera.getNumberOfCameras();
        // With no cameras, returns null before attempting any open.
        if (numCameras == 0) {
            Log.w(TAG, "No cameras!");
            return null;
        }
        boolean explicitRequest = cameraId >= 0;
        if (!explicitRequest) {
            // No explicit request, spin the cameras and look for back-facing
            for (cameraId = 0; cameraId < numCameras; cameraId++) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(cameraId, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    break;
                }
            }
        }
        Camera camera = null;
        // Only an explicit request can still be out of range here; it returns null after a warning
        // instead of opening another camera.
        if (cameraId < numCameras) {
            new StringBuilder().append("Opening camera #").append(cameraId);
            camera = com.alibaba.wireless.security.aopsdk.replace.android.hardware.Camera.open(cameraId);
        } else {
            if (explicitRequest) {
                Log.w(TAG, "Requested camera does not exist: " + cameraId);
                camera = null;
            } else {
                camera = com.alibaba.wireless.security.aopsdk.replace.android.hardware.Camera.open(0);
            }
        }
        return camera;
    }
}
