/*
 * Checks which layers the rect video tile shows for its three avatar modes, and that an avatar
 * given as a media id loads its picture. With a state text, both the cover and the state line
 * show. An empty state text hides both. A dimmed avatar shows only the cover. In the second case a
 * real PNG is stored with the media server, so the id passed to showAvatar is one the server
 * issued.
 */
package com.alibaba.android.teleconf.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.view.View;

import com.selrovel.protocol.media.MediaServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** The rect video tile shows the avatar, dimmed or with a state line. */
@RunWith(RobolectricTestRunner.class)
public class TeleVideoRectAvatarViewTest {

    @Test
    public void stateLineShowsOnlyWithTips() {
        TeleVideoRectAvatarView view = new TeleVideoRectAvatarView(RuntimeEnvironment.getApplication());
        // A non-empty tips argument turns on the cover and the state line, and the line shows
        // exactly that text.
        view.showAvatarWithState("https://img.example/a.png", "s1", "Reconnecting");
        assertEquals(View.VISIBLE, view.coverView.getVisibility());
        assertEquals(View.VISIBLE, view.stateView.getVisibility());
        assertEquals("Reconnecting", view.stateView.getText().toString());

        // Empty tips: a plain avatar with neither cover nor state.
        view.showAvatarWithState("https://img.example/a.png", "s1", "");
        assertEquals(View.GONE, view.coverView.getVisibility());
        assertEquals(View.GONE, view.stateView.getVisibility());

        // Dimming needs no tips: the cover alone comes back after the empty-tips call hid it.
        view.showDimmedAvatar("https://img.example/a.png", "s1");
        assertEquals(View.VISIBLE, view.coverView.getVisibility());
    }

    @Test
    public void anUploadedPictureShowsByItsMediaId() throws Exception {
        // Writes an 8x8 ARGB bitmap as a PNG in the app cache dir, giving the media server a real
        // image file to store.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Stores the PNG in a "media-server" directory beside it; the returned id is the only key
        // the view gets.
        String mediaId = MediaServer.store(png, new File(png.getParentFile(), "media-server")).getId();
        TeleVideoRectAvatarView view = new TeleVideoRectAvatarView(RuntimeEnvironment.getApplication());

        view.showAvatar(mediaId, "s1", false);
        // A non-null drawable means the id was resolved to the stored picture, not to the name
        // disc shown below.
        assertNotNull(view.avatarView.getDrawable());

        // An id the media server never issued leaves the name disc.
        view.showAvatar("@lADPunknown", "s1", false);
        assertNull(view.avatarView.getDrawable());
    }
}
