/*
 * Drives the clip timeline at 1000 by 300 px over a 120 s video, with a range placed from 10 s to
 * 40 s before each test, and records the range-change and timeline-drag callbacks in the order
 * they fire. Drags are synthetic down, move and up events sent to one child. Child 2 is the range
 * view, grabbed just outside its edges, and child 0 is the time bar. The tests check the time math
 * of a handle drag, the shortest clip and which callbacks each kind of drag fires.
 */
package com.alibaba.android.dingtalk.live.clip.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The clip timeline: a range placed on a video, dragged by its handle, and the timeline dragged. */
@RunWith(RobolectricTestRunner.class)
public class ClipViewTest {
    /**
     * The setup placement already adds a range end here, so tests either expect it first or clear
     * the list.
     */
    private final List<String> events = new ArrayList<>();
    private ClipView clipView;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        clipView = new ClipView(activity);
        activity.setContentView(clipView, new ViewGroup.LayoutParams(1000, 300));
        // Measuring and laying out by hand at a fixed size gives the children known pixel widths,
        // which the pixel-to-time checks depend on.
        clipView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        clipView.layout(0, 0, 1000, 300);
        clipView.addCallback(new IClipCallback() {
            @Override
            public void onClipRangeChangeStart() {
                events.add("range start");
            }

            @Override
            public void onClipRangeChangeEnd() {
                events.add("range end");
            }

            @Override
            public void onTimelineDragStart() {
                events.add("drag start");
            }

            @Override
            public void onTimelineDragEnd() {
                events.add("drag end");
            }
        });
        clipView.setTotalTimeMs(120_000);
        // A 30 s clip starting at 10 s on the 120 s total.
        clipView.moveClipRange(10_000, 40_000);
    }

    /**
     * Sends down at fromX, one move to toX 20 ms later and up at toX, all at y 10, directly to the
     * given view.
     */
    private static void drag(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, toX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    /** The range reads back as placed; its right handle dragged 100 px on adds 10 s; it plays from its start. */
    @Test
    public void aPlacedRangeIsDraggedLonger() {
        assertEquals(10_000, clipView.getClipStartTime());
        assertEquals(30_000, clipView.getClipedDuration());
        // Playback starts at the range start.
        assertEquals(10_000, clipView.getCurrentPlayTime());

        ClipRangeView range = (ClipRangeView) clipView.getChildAt(2);
        // The right handle is grabbed 6 px past the range's right edge, which is the start
        // position plus the clipped width.
        float rightHandle = range.getStartPos() + range.getClipedWidth() + 6;
        drag(range, rightHandle, rightHandle + 100);

        assertEquals(10_000, clipView.getClipStartTime());
        // 100 px more gives 10 s more, 30 s to 40 s, so 100 ms per pixel at this width, with the
        // start unchanged.
        assertEquals(40_000, clipView.getClipedDuration());
        // The first range end comes from the setup placement; the drag adds its own start and end.
        assertEquals(List.of("range end", "range start", "range end"), events);
    }

    /** A range can't be made shorter than the shortest clip. */
    @Test
    public void theLeftHandleStopsAtTheShortestClip() {
        ClipRangeView range = (ClipRangeView) clipView.getChildAt(2);
        // Grabs 6 px left of the range start and pulls it 900 px right, well past the range's
        // right end.
        float leftHandle = range.getStartPos() - 6;
        drag(range, leftHandle, leftHandle + 900);

        // The duration is clamped at 1 s instead of shrinking to zero or below.
        assertEquals(1_000, clipView.getClipedDuration());
    }

    /** Dragging the time bar is a timeline drag. */
    @Test
    public void theTimeBarDragsTheTimeline() {
        // Drops the setup's range end so only this drag's callbacks are compared.
        events.clear();
        drag(clipView.getChildAt(0), 500, 400);

        // A time bar drag fires only the timeline pair and no range callbacks.
        assertEquals(List.of("drag start", "drag end"), events);
    }
}
