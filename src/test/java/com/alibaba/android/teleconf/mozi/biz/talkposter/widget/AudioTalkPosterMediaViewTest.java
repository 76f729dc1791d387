package com.alibaba.android.teleconf.mozi.biz.talkposter.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.teleconf.mozi.biz.talkposter.service.AudioTalkPosterMediaConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.DrawableIds;

/** The call poster's media view shows a saved poster: a text, an emotion or a photo. */
@RunWith(RobolectricTestRunner.class)
public class AudioTalkPosterMediaViewTest {

    private final AudioTalkPosterMediaView view =
            new AudioTalkPosterMediaView(Robolectric.buildActivity(FragmentActivity.class).setup().get(), null);

    private TextView text() {
        return (TextView) view.getChildAt(1);
    }

    /** A saved text poster shows its decoded text in its colour on black. */
    @Test
    public void showsASavedTextPoster() {
        view.setPosterConfig(new AudioTalkPosterMediaConfig("text", null, null, "Good%20morning", "#FF0000", null));
        assertEquals(View.VISIBLE, text().getVisibility());
        assertEquals(View.GONE, view.getImageView().getVisibility());
        assertEquals("Good morning", text().getText().toString());
        assertEquals(Color.RED, text().getCurrentTextColor());
        assertEquals(Color.BLACK, ((ColorDrawable) view.getBackground()).getColor());
    }

    /** An emotion the poster does not offer shows the first one, on the saved background colour. */
    @Test
    public void unknownEmotionShowsTheFirstOne() {
        view.setPosterConfig(new AudioTalkPosterMediaConfig("emotion", "nope", "#00FF00", null, null, null));
        assertEquals(View.VISIBLE, view.getImageView().getVisibility());
        assertEquals(DrawableIds.audio_talk_poster_emotion_smile,
                shadowOf(view.getImageView().getDrawable()).getCreatedFromResId());
        assertEquals(Color.GREEN, ((ColorDrawable) view.getBackground()).getColor());
    }

    /** A poster of an unknown type changes nothing; a text colour that is none falls back to white. */
    @Test
    public void unknownTypeChangesNothingAndBadColourIsWhite() {
        view.setPosterConfig(new AudioTalkPosterMediaConfig("video", null, null, "x", null, "m"));
        assertEquals(View.GONE, text().getVisibility());
        assertEquals(View.GONE, view.getImageView().getVisibility());

        view.setPosterConfig(new AudioTalkPosterMediaConfig("text", null, null, "Hi", "greenish", null));
        assertEquals(Color.WHITE, text().getCurrentTextColor());
    }

    /** A colour list with a blank item after its last comma still shows the text. */
    @Test
    public void blankColourAfterTheLastCommaStillShowsTheText() {
        view.setPosterConfig(new AudioTalkPosterMediaConfig("text", null, null, "Hi", "#FF0000, ", null));
        assertEquals("Hi", text().getText().toString());
        assertEquals(View.VISIBLE, text().getVisibility());
    }
}
