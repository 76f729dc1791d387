/*
 * Drives the call poster page in Robolectric. Saving an empty text shows a toast and stores no
 * poster. A typed text shows in the preview before any save, and saving stores a poster through
 * AudioTalkPosterHelper and finishes the page. A newly opened page then previews the saved text.
 * The preview's text is read from the second child of AudioTalkPosterMediaView.
 */
package com.alibaba.android.teleconf.mozi.biz.talkposter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.teleconf.mozi.biz.talkposter.widget.AudioTalkPosterMediaView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ViewIds;

/** The call poster page: a text poster is previewed, saved, and shown again when the page reopens. */
@RunWith(RobolectricTestRunner.class)
public class TeleAudioTalkPosterSettingActivityTest {

    private static TeleAudioTalkPosterSettingActivity open() {
        // Each call builds and sets up a new activity, so the second open is a separate page that
        // reads the stored poster.
        return Robolectric.buildActivity(TeleAudioTalkPosterSettingActivity.class).setup().get();
    }

    private static String previewText(TeleAudioTalkPosterSettingActivity page) {
        AudioTalkPosterMediaView preview = page.findViewById(ViewIds.audio_talk_poster_preview);
        // The text is read from the preview's child at index 1, which must be a TextView.
        return ((TextView) preview.getChildAt(1)).getText().toString();
    }

    /** An empty text is refused; a typed text is previewed, saved, and previewed again on reopening. */
    @Test
    public void savesATextPosterAndShowsItAgain() {
        TeleAudioTalkPosterSettingActivity page = open();
        page.findViewById(ViewIds.audio_talk_poster_save).performClick();
        assertEquals("Type the poster's text first", ShadowToast.getTextOfLatestToast());
        // The refused save leaves no poster stored.
        assertFalse(AudioTalkPosterHelper.hasPosterMedia());

        ((EditText) page.findViewById(ViewIds.audio_talk_poster_text)).setText("Good morning & welcome");
        // The preview follows the typed text before any save, with the ampersand kept as typed.
        assertEquals("Good morning & welcome", previewText(page));
        page.findViewById(ViewIds.audio_talk_poster_save).performClick();
        assertTrue(AudioTalkPosterHelper.hasPosterMedia());
        // A successful save also finishes the page.
        assertTrue(page.isFinishing());

        // The saved poster outlives the first page and is shown again by a new one.
        assertEquals("Good morning & welcome", previewText(open()));
    }
}
