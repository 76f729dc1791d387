/*
 * Tests that TextScrollView installs a scrolling movement method and, while scrolling is on, asks
 * its parent not to intercept touches from a down until the matching up. A Parent subclass records
 * the last flag it receives instead of passing the request further up. Each event is fed straight
 * to onTouchEvent, so no real dispatch through the parent takes place.
 */
package com.alibaba.android.dingtalk.live.widget.intro;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The live intro dialog's scrolling text: it keeps the touch from its parent while scrolling. */
@RunWith(RobolectricTestRunner.class)
public class TextScrollViewTest {

    /**
     * Only the last value is kept, so a test sees the state after the most recent request and not
     * how many requests were made.
     */
    static class Parent extends FrameLayout {
        boolean disallowed;

        Parent() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void requestDisallowInterceptTouchEvent(boolean disallow) {
            disallowed = disallow;
        }
    }

    /**
     * A single-pointer event at (1, 1) whose down time equals its event time, with meta state 0.
     */
    private static MotionEvent event(int action) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 1f, 1f, 0);
    }

    @Test
    public void scrollsAndHoldsTheTouchUntilReleased() {
        Parent parent = new Parent();
        TextScrollView text = new TextScrollView(RuntimeEnvironment.getApplication());
        parent.addView(text);

        assertTrue(text.getMovementMethod() instanceof ScrollingMovementMethod);
        // A down sets the parent's flag to true and an up clears it again.
        text.onTouchEvent(event(MotionEvent.ACTION_DOWN));
        assertTrue(parent.disallowed);
        text.onTouchEvent(event(MotionEvent.ACTION_UP));
        assertFalse(parent.disallowed);
    }

    @Test
    public void withScrollingOffTheParentKeepsTheTouch() {
        Parent parent = new Parent();
        TextScrollView text = new TextScrollView(RuntimeEnvironment.getApplication());
        parent.addView(text);

        // Turning scrolling off before any touch removes the movement method, so a down leaves the
        // parent free to intercept.
        text.setEnableScroll(false);
        text.onTouchEvent(event(MotionEvent.ACTION_DOWN));

        assertNull(text.getMovementMethod());
        assertFalse(parent.disallowed);
    }
}
