/*
 * Checks the timeline's two-finger scale helper by feeding it synthetic two-pointer move events of
 * chosen spread and recording, in order, which listener callbacks fire. A spread under the
 * helper's touchSlop must leave it idle. Wider moves must give one begin and then one scale delta
 * equal to the change in spread. Reset must clear the scaling state.
 */
package com.alibaba.android.dingtalk.live.chapter.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The chapter timeline's pinch: begins past the touch slop, then reports span changes. */
@RunWith(RobolectricTestRunner.class)
public class TouchScaleHelperTest {

    /**
     * Builds an ACTION_MOVE with pointers 0 and 1 on one horizontal line at x 0 and x distance, so
     * the span between them equals distance.
     */
    private static MotionEvent pinch(float distance) {
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[0].id = 0;
        props[1].id = 1;
        MotionEvent.PointerCoords a = new MotionEvent.PointerCoords();
        MotionEvent.PointerCoords b = new MotionEvent.PointerCoords();
        a.x = 0f;
        b.x = distance;
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 2, props, new MotionEvent.PointerCoords[]{a, b},
                0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    @Test
    public void scaleBeginsPastTheSlopAndReportsDeltas() {
        List<String> calls = new ArrayList<>();
        TouchScaleHelper helper = new TouchScaleHelper(new TouchScaleHelper.OnScaleListener() {
            @Override
            public void onGestureScaleBegin() {
                calls.add("begin");
            }

            @Override
            public void onGestureScale(int delta) {
                calls.add("scale " + delta);
            }
        });

        // One pixel short of the slop must not start scaling.
        helper.onTouchMove(pinch(helper.touchSlop - 1));
        assertFalse(helper.isScaling());
        helper.onTouchMove(pinch(200f));
        helper.onTouchMove(pinch(260f));
        assertTrue(helper.isScaling());
        // The two moves past the slop yield exactly one begin and one scale, and no second begin.
        assertEquals(2, calls.size());
        assertEquals("begin", calls.get(0));
        // The delta is 60, the 260 - 200 growth in span between the two moves.
        assertEquals("scale 60", calls.get(1));

        helper.reset();
        assertFalse(helper.isScaling());
    }
}
