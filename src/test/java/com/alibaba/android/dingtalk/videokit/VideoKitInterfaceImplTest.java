/*
 * Builds a video kit from the module singleton for the gallery scene, with a Recorder that adds
 * one short string per lifecycle callback to a shared list. Before each test, ShadowMediaPlayer is
 * told what each data source gives, either a duration or an exception. Each test drives the kit
 * and then idles the main looper, so the player's queued callbacks run before the event list is
 * compared. The CDN tests pass only if the player opens exactly the URI registered, which shows
 * how the address is rewritten.
 */
package com.alibaba.android.dingtalk.videokit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.alibaba.android.dingtalk.videokit.base.IVideoKit;
import com.alibaba.android.dingtalk.videokit.base.VideoKitInterface;
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayLifecycleListener;
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The video kit module makes players that play through Android's MediaPlayer. */
@RunWith(RobolectricTestRunner.class)
public class VideoKitInterfaceImplTest {
    /**
     * JUnit makes a new instance for each test, so the list starts empty each time; its order is
     * what the tests compare.
     */
    private final List<String> events = new ArrayList<>();

    private IVideoKit createKit() {
        VideoKitInterface module = VideoKitInterface.getInstance();
        // isReady is checked first, so an unavailable module fails here rather than at a later
        // call.
        assertTrue(module.isReady());
        IVideoKit kit = module.createVideoKit(RuntimeEnvironment.getApplication(), "PIC_GALLERY");
        kit.registerMediaLifecycleListener(new Recorder());
        return kit;
    }

    /** A gallery video: prepared, started, paused and resumed, with the length the media has. */
    @Test
    public void playsAVideoThroughTheModule() {
        // 12,000 ms of media with a preparation delay of 0 in ShadowMediaPlayer's MediaInfo, so
        // preparing finishes as soon as the looper runs.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://video.example/a.mp4"),
                new ShadowMediaPlayer.MediaInfo(12_000, 0));
        IVideoKit kit = createKit();
        kit.setup();
        kit.setVideoPath("https://video.example/a.mp4");
        // The seek comes before start, and the expected list shows it reported first, before
        // prepared.
        kit.seekTo(3_000);
        kit.start();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(kit.isPlaying());
        assertEquals(12_000, kit.getDuration());
        assertEquals(3_000, kit.getCurrentPosition());
        kit.pause();
        kit.start();
        shadowOf(Looper.getMainLooper()).idle();
        kit.destroy();
        assertFalse(kit.isPlaying());
        // A start after a pause is reported as play, not start; each start or resume is followed
        // by one progress of 3000 out of 12000, and destroy ends with close.
        assertEquals(List.of("seek 3000", "prepared", "start", "progress 3000/12000", "pause", "play",
                "progress 3000/12000", "close"), events);
    }

    /** A path the player can't open is reported as an I/O error and nothing plays. */
    @Test
    public void anUnopenablePathIsAMediaError() {
        // Opening this source throws IOException inside the shadow player.
        ShadowMediaPlayer.addException(DataSource.toDataSource("file:///missing.mp4"), new IOException("gone"));
        IVideoKit kit = createKit();
        kit.setVideoPath("file:///missing.mp4");
        kit.start();
        shadowOf(Looper.getMainLooper()).idle();

        // what=1 and extra=-1004 are Android MediaPlayer's unknown-error and I/O codes; the list
        // holds no prepared or start after the error.
        assertEquals(List.of("error 1/-1004"), events);
        assertFalse(kit.isPlaying());
    }

    /** With a CDN address set, the player asks that address for the URL's path. */
    @Test
    public void aCdnAddressReplacesTheHost() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse("http://127.0.0.1:8080/live/r.m3u8?t=1")), new ShadowMediaPlayer.MediaInfo(5_000, 0));
        IVideoKit kit = createKit();
        kit.setCdnIP("127.0.0.1");
        kit.setVideoPath("http://cdn.example:8080/live/r.m3u8?t=1");
        kit.setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("prepared"), events);
    }

    /** A secure link keeps its host with a CDN address set, as its certificate names the host. */
    @Test
    public void aSecureLinkKeepsItsHostWithACdnAddress() {
        // Media is set up under the unchanged https host, so prepared arriving shows the host was
        // kept despite setCdnIP.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse("https://cdn.example/live/r.mp4")), new ShadowMediaPlayer.MediaInfo(5_000, 0));
        IVideoKit kit = createKit();
        kit.setCdnIP("127.0.0.1");
        kit.setVideoPath("https://cdn.example/live/r.mp4");
        kit.setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("prepared"), events);
    }

    /**
     * Records callbacks as text in events; info and seek-complete add nothing, so they never
     * appear in the expected lists.
     */
    private class Recorder implements IMediaPlayLifecycleListener {
        @Override
        public void onMediaComplete(IMediaPlayer mediaPlayer) {
            events.add("complete");
        }

        @Override
        public void onMediaPlay(IMediaPlayer mediaPlayer) {
            events.add("play");
        }

        @Override
        public void onMediaStart(IMediaPlayer mediaPlayer) {
            events.add("start");
        }

        @Override
        public void onMediaPause(IMediaPlayer mediaPlayer, boolean forPrepare) {
            events.add("pause");
        }

        @Override
        public void onMediaClose() {
            events.add("close");
        }

        @Override
        public void onMediaPrepared(IMediaPlayer mediaPlayer) {
            events.add("prepared");
        }

        @Override
        public void onMediaError(IMediaPlayer mediaPlayer, int what, int extra) {
            events.add("error " + what + "/" + extra);
        }

        @Override
        public void onMediaInfo(IMediaPlayer mediaPlayer, long what, long arg1, long arg2, Object extra) {
        }

        @Override
        public void onMediaSeekTo(int position) {
            events.add("seek " + position);
        }

        @Override
        public void onMediaSeekComplete(IMediaPlayer mediaPlayer) {
        }

        @Override
        public void onMediaProgressChanged(int current, int buffer, int total) {
            events.add("progress " + current + "/" + total);
        }
    }
}
