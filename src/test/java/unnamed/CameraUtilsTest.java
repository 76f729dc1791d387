/*
 * Registers camera infos with Robolectric's camera shadow and checks which id opens when -1 is
 * asked for.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.hardware.Camera;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

/** Camera helper, the rule it rests on: with no camera asked for, the first back-facing one opens, else the first. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class CameraUtilsTest {

    private static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
    }

    @After
    public void clear() {
        // The shadow holds camera infos statically, so they are cleared after each test.
        ShadowCamera.clearCameraInfo();
    }

    @Test
    public void noRequestOpensTheBackCamera() {
        // Front is at id 0 and back at id 1, so the back camera opens even though it comes second.
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_FRONT);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_BACK);
        assertNotNull(CameraUtils.openCamera(-1));
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void noBackCameraFallsBackToTheFirst() {
        // Only a front camera exists, so id 0 opens.
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_FRONT);
        assertNotNull(CameraUtils.openCamera(-1));
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
    }
}
