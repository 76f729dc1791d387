package com.alibaba.android.dingtalk.photoui.clip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ActionTracker2;

/** The clip screen opens by its URL, takes its limits from the config, and closes when its library is missing. */
@RunWith(RobolectricTestRunner.class)
public class VideoGifClipActivityTest {

    @Test
    public void opensByUrlAndClosesWithoutTheClipLibrary() {
        GaeaConfigInterface.getInstance().putConfigValue("contact", "video_gif_clip_config",
                "{\"clipMaxTimeMs\":\"5000\",\"outputWidthPx\":\"wide\"}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(ActionTracker2.from(host).to("https://qr.example/photoui/video_clip_gif.html",
                intent -> intent.putExtra("content_file_type", 1)));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoGifClipActivity.class.getName(), started.getComponent().getClassName());

        VideoGifClipActivity clip = Robolectric.buildActivity(VideoGifClipActivity.class, started).setup().get();
        // The config's limit applies; a value that is no number falls back to the default width.
        assertEquals(5000, clip.getClipMaxTimeMs());
        assertEquals(400, clip.getOutputWidthPx());
        ShadowLooper.idleMainLooper();
        // The device has no ffmpeg library here, so the screen records why and closes.
        assertEquals("so_invalid", clip.getData().getErrorReason());
        assertTrue(clip.isFinishing());
    }
}
