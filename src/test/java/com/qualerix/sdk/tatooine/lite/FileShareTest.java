package com.qualerix.sdk.tatooine.lite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A captured picture is shared with another app through the SDK's file provider. */
@RunWith(RobolectricTestRunner.class)
public class FileShareTest {

    @Test
    public void aPictureIsLentToTheChosenApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getFilesDir(), "scene.JPG");
        photo.createNewFile();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FileShareHelper.INSTANCE.shareFile(screen, photo.getName(), photo.getPath(), "My scene");

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertEquals(Uri.parse("content://com.alibaba.android.rimet.RkFileProvider/files/scene.JPG"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
