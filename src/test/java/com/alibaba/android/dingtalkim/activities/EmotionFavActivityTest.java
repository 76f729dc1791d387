/*
 * Exercises the favourite emotions screen by handing it picked file paths through
 * onActivityResult, as the picture chooser would, and then checking its list, grid and total text.
 * A picked file is handled off the main thread, so waitFor polls a condition while idling the main
 * looper. One test adds a generated PNG and then deletes it in edit mode. The other checks that an
 * oversized GIF is refused with a toast and that nothing is added.
 */
package com.alibaba.android.dingtalkim.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.dingtalkim.mgr.emotion.CustomEmotionMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import unnamed.IdRes2;

@RunWith(RobolectricTestRunner.class)
public class EmotionFavActivityTest {

    /**
     * Polls up to 1000 times with a 20 ms sleep, about 20 seconds in all, and idles the main
     * looper each round so that callbacks posted back to it run. On timeout it returns without
     * failing, and the caller's next assertion reports the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void pick(EmotionFavActivity screen, String path) {
        ArrayList<String> ids = new ArrayList<>();
        ids.add(path);
        // Sends the path as a one-item list under "choose_picture_ids" with RESULT_OK and request
        // code 0.
        screen.onActivityResult(0, Activity.RESULT_OK, new Intent().putStringArrayListExtra("choose_picture_ids", ids));
    }

    private static String total(EmotionFavActivity screen) {
        // Text of the bottom-left tip, which shows the total number of favourites.
        return ((TextView) screen.findViewById(IdRes2.bottom_left_tip)).getText().toString();
    }

    /** A picked picture is scaled, uploaded and kept as a favourite; in edit mode a selected one is deleted after confirming. */
    @Test
    public void addThenDeleteAFavourite() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "smile.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 600 by 400 ARGB bitmap written as PNG gives a real image file for the screen to
            // scale and upload.
            Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        EmotionFavActivity screen = Robolectric.buildActivity(EmotionFavActivity.class).setup().get();
        // The store may already hold favourites, so every count below is taken relative to this
        // starting number.
        int before = screen.emotions.size();

        pick(screen, png.getPath());
        waitFor(() -> screen.emotions.size() == before + 1);
        assertEquals(before + 1, screen.emotions.size());
        assertEquals(screen.getString(unnamed.AppStrings.and_im_emotion_fav_total_at_emotions, String.valueOf(before + 1)), total(screen));
        // The grid adapter reports one item more than the emotion list. With before + 1 emotions
        // it therefore reports before + 2.
        assertEquals(before + 2, screen.gridView.getAdapter().getCount());

        screen.enterEditMode();
        // The new favourite is taken to be at index before, after all the existing ones.
        screen.selectedEmotions.add(screen.emotions.get(before));
        ((TextView) screen.findViewById(IdRes2.bottom_right_tip)).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the deletion ends edit mode. Both the screen's list and the manager's store
        // are back to the starting count.
        assertFalse(screen.editMode);
        assertEquals(before, screen.emotions.size());
        assertEquals(before, CustomEmotionMgr.getInstance().getEmotions().size());
    }

    /** A GIF over 500 KB is refused with a tip and nothing is uploaded. */
    @Test
    public void largeGifIsRefused() throws Exception {
        File gif = new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.gif");
        try (RandomAccessFile f = new RandomAccessFile(gif, "rw")) {
            // setLength gives a 600,000-byte file with no image content. Only its size matters
            // here: it is past 500 KB whether a KB is taken as 1000 or 1024 bytes.
            f.setLength(600_000);
        }
        EmotionFavActivity screen = Robolectric.buildActivity(EmotionFavActivity.class).setup().get();
        int before = screen.emotions.size();
        pick(screen, gif.getPath());
        String tip = screen.getString(unnamed.AppStrings.and_emotion_fav_too_large);
        // The refusal is reported asynchronously, so the test waits for the toast text itself
        // rather than for a change in the list.
        waitFor(() -> tip.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(tip, ShadowToast.getTextOfLatestToast());
        assertEquals(before, screen.emotions.size());
    }
}
