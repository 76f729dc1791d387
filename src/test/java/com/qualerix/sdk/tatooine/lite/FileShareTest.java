/*
 * Two separate checks. In the first, ScreenCapture writes a bitmap to a file and reports its path,
 * and FileShareHelper offers that file through a chooser whose inner intent carries a content URI
 * and a read grant. In the second, CameraSizeChooser picks an output size for a view from shadowed
 * camera characteristics.
 */
package com.qualerix.sdk.tatooine.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.util.Size;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/** The camera's preview size for the AR view; a snapshot of the scene is saved as a JPEG and shared with another app through the SDK's file provider. */
@RunWith(RobolectricTestRunner.class)
public class FileShareTest {

    @Test
    public void aSnapshotIsSavedAndLentToTheChosenApp() throws Exception {
        String[] saved = new String[1];
        ScreenCapture capture = new ScreenCapture();
        // saved[0] is read right after saveBitmap, so the test relies on the callback firing
        // before saveBitmap returns; the type argument is ignored.
        capture.setCallback((path, type) -> saved[0] = path);
        capture.saveBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        File photo = new File(saved[0]);
        assertTrue(photo.length() > 0);

        // The share is started from an Activity so its shadow records the chooser intent.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FileShareHelper.INSTANCE.shareFile(screen, photo.getName(), photo.getPath(), "My scene");

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT; the type and stream are checked
        // on that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        // The stream must be exactly this provider URI, ending in the saved file's name.
        assertEquals(Uri.parse("content://com.alibaba.android.rimet.RkFileProvider/files/tatooine/4/" + photo.getName()),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Masking isolates the read-grant bit, so other flags on the intent do not affect the
        // check.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Test
    public void theCameraSizeKeepsTheViewsShapeWithoutExceedingIt() throws Exception {
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        // 1920x1080 and 1280x720 are 16:9 like the 1600x900 view; 1200x900 is 4:3.
        shadowOf(back).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(new Size(1920, 1080)).addOutputSize(new Size(1280, 720)).addOutputSize(new Size(1200, 900)).build());
        CameraManager cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        // The characteristics are registered as camera "0", the id passed to the chooser below.
        shadowOf(cameras).addCamera("0", back);
        // 1200x900 is nearer to 1600x900 but of another shape; 1920x1080 is too large.
        assertEquals(new Size(1280, 720), CameraSizeChooser.INSTANCE.chooseCameraSize(RuntimeEnvironment.getApplication(), "0", 1600, 900));
    }
}
