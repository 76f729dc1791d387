/*
 * Checks under Robolectric that a GestureFrameLayout, laid out at 1000 by 500 px and bound to a
 * video kit playing a 60 000 ms clip seeked to 10 s, turns synthetic touch streams into listener
 * calls. setUp builds the layout and the kit, then registers a tap listener and an adjust listener
 * that each append a string to the shared events list. Each test then compares that list with the
 * exact expected sequence, so any extra or missing callback fails it.
 */
package com.alibaba.android.dingtalk.live.ui.gesture;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.dingtalk.videokit.base.IVideoKit;
import com.alibaba.android.dingtalk.videokit.base.VideoKitInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The player layouts turn touches into player gestures through their gesture controller. */
@RunWith(RobolectricTestRunner.class)
public class GestureFrameLayoutTest {
    /**
     * Recorded callbacks in arrival order; JUnit makes a new instance per test, so every test
     * starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private GestureFrameLayout layout;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new GestureFrameLayout(activity);
        // An exact measure and layout give the view a real 1000 by 500 size, so drag distances
        // below are fractions of width and height.
        layout.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1000, 500);
        // Gives the shadow media player a 60 000 ms duration for this address, the denominator in
        // the expected progress string.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://video.example/r.mp4"),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
        IVideoKit kit = VideoKitInterface.getInstance().createVideoKit(activity, "dingtalk_lv");
        kit.setVideoPath("https://video.example/r.mp4");
        kit.setup();
        kit.seekTo(10_000);
        // Runs the queued player work so the 10 s seek has settled before the kit is handed to the
        // layout.
        shadowOf(Looper.getMainLooper()).idle();
        layout.setVideoKit(kit);
        layout.setSingleTapConfirmed(v -> events.add("tap"));
        layout.setAdjustListener(new MediaPlayGestureController.IAdjustListener() {
            @Override
            public void onAdjustTypeChanged(MediaPlayGestureController.AdjustType oldType, MediaPlayGestureController.AdjustType newType) {
                // Logged as "old>new", e.g. "kNone>kVolume" when a drag starts adjusting volume.
                events.add(oldType + ">" + newType);
            }

            @Override
            public void updateBrightness(int percentage) {
                events.add("brightness " + percentage);
            }

            @Override
            public void updateVolume(int percentage) {
                events.add("volume " + percentage);
            }

            @Override
            public void updateVideoProgress(long position, long duration) {
                events.add("progress " + position + "/" + duration);
            }

            @Override
            public void longPress(boolean pressed) {
                events.add("long " + pressed);
            }
        });
    }

    /**
     * All three events share one down time and are 20 ms apart, with a single move, so the gesture
     * is judged from that one move's offset.
     */
    private void drag(float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, toX, toY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** A tap reaches the tap listener; a drag over a quarter of the width moves a quarter of the video on. */
    @Test
    public void aTapAndAHorizontalDragReachTheListeners() {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        // Advances the main looper a second so a delayed tap confirmation is recorded before the
        // drag's events.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // dx is 250 of a 1000 px width, a quarter, and dy only 10, so the drag is horizontal; a
        // quarter of 60 000 ms added to the 10 000 ms start gives the 25000/60000 below.
        drag(500, 250, 750, 260);

        assertEquals(List.of("tap", "kNone>kFastBackwardOrForward", "progress 25000/60000",
                "kFastBackwardOrForward>kNone"), events);
    }

    /** With seeking off (a live) a sideways drag adjusts nothing; upward on the right half raises the volume. */
    @Test
    public void withSeekingOffOnlyTheVolumeDragAdjusts() {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Starting from zero makes the expected volume equal to the amount the drag adds.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        layout.disableSeekProgress(true);
        // With seeking disabled this horizontal drag must add nothing to events.
        drag(500, 250, 750, 260);
        // x 800 is in the right half and dy is -250, half of the 500 px height, so the volume
        // rises by half its maximum.
        drag(800, 500, 805, 250);

        assertEquals(max / 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // Integer arithmetic: with a maximum of 15, volume is 7 and the reported percentage
        // 7*100/15 = 46.
        assertEquals(List.of("kNone>kVolume", "volume " + (max / 2 * 100 / max), "kVolume>kNone"), events);
    }
}
