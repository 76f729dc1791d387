/*
 * Drives AlbumEditorActivity through Robolectric with a list of picked photos passed under one
 * extra key, which the editor also uses for the list it hands back. Helpers build a photo with
 * only a url, open the editor and idle the main looper, and read the send button's label, whose
 * count tracks the photos left. Tests cover deleting then sending, opening with nothing, and the
 * membership check switched on through the config store.
 */
package com.alibaba.android.dingtalkim.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.laiwang.photokit.picker.PhotoPickResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatViewIds;

@RunWith(RobolectricTestRunner.class)
public class AlbumEditorActivityTest {
    /**
     * Key for the photo list both on the way in and in the result intent.
     */
    private static final String RESULTS = "com.workapp.choose.pictire.from.album.results";

    private static PhotoPickResult photo(String url) {
        PhotoPickResult p = new PhotoPickResult();
        p.url = url;
        return p;
    }

    private static AlbumEditorActivity open(ArrayList<PhotoPickResult> photos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumEditorActivity.class).putExtra(RESULTS, photos);
        AlbumEditorActivity editor = Robolectric.buildActivity(AlbumEditorActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    /**
     * Returns the send button's text, which ends in the photo count in brackets.
     */
    private static String send(Activity editor) {
        return ((TextView) editor.findViewById(ChatViewIds.button_album_editor_send)).getText().toString();
    }

    /** The send button counts the picked photos; a photo's delete mark drops it; sending hands back the rest. */
    @Test
    public void deleteThenSendReturnsTheRest() {
        ArrayList<PhotoPickResult> photos = new ArrayList<>();
        photos.add(photo("/sdcard/a.jpg"));
        photos.add(photo("/sdcard/b.jpg"));
        AlbumEditorActivity editor = open(photos);
        String label = editor.getString(unnamed.StringRes4.dt_conf_im_image_atlas_send);
        assertEquals(label + "(2)", send(editor));

        ViewGroup grid = editor.findViewById(ChatViewIds.grid_image_album_preview);
        // Two photos give three grid children, one more than the photos.
        assertEquals(3, grid.getChildCount());
        ((ViewGroup) grid.getChildAt(0)).getChildAt(1).performClick();
        // Child 1 of the first cell is its delete mark; idling lets the removal update the grid
        // and the label.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(label + "(1)", send(editor));

        editor.findViewById(ChatViewIds.button_album_editor_send).performClick();
        assertTrue(editor.isFinishing());
        Intent result = shadowOf(editor).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // The rest comes back under the same key, and their urls again as choose_picture_ids.
        List<?> back = (List<?>) result.getSerializableExtra(RESULTS);
        assertEquals(1, back.size());
        assertEquals("/sdcard/b.jpg", ((PhotoPickResult) back.get(0)).url);
        assertEquals("/sdcard/b.jpg", result.getStringArrayListExtra("choose_picture_ids").get(0));
    }

    /** Opened with nothing picked, the editor closes at once with no photos. */
    @Test
    public void nothingPickedClosesTheEditor() {
        AlbumEditorActivity editor = open(new ArrayList<>());
        assertTrue(editor.isFinishing());
        // No result intent is set, not even an empty one.
        assertNull(shadowOf(editor).getResultIntent());
    }

    /** With the membership check on, an unpaid user's album is not sent and the editor stays. */
    @Test
    public void albumNeedsTheMembershipWhenChecked() {
        // Turns the membership check on; the finally block resets it to null so later tests do not
        // inherit it.
        GaeaConfigInterface.getInstance().putConfigValue("im", "vip_image_album_android", "true");
        try {
            ArrayList<PhotoPickResult> photos = new ArrayList<>();
            photos.add(photo("/sdcard/a.jpg"));
            AlbumEditorActivity editor = open(photos);
            editor.findViewById(ChatViewIds.button_album_editor_send).performClick();
            assertFalse(editor.isFinishing());
        } finally {
            GaeaConfigInterface.getInstance().putConfigValue("im", "vip_image_album_android", null);
        }
    }
}
