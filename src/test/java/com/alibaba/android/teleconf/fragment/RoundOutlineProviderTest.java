/*
 * Tests that RoundOutlineProvider gives a 300×120 view an outline covering its whole bounds, with
 * the corner radius from TouchConstants.
 */
package com.alibaba.android.teleconf.fragment;

import static org.junit.Assert.assertEquals;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.TouchConstants;

/** The call settings list: its cards are clipped to a rounded rectangle of the view's size. */
@RunWith(RobolectricTestRunner.class)
public class RoundOutlineProviderTest {

    @Test
    public void outlineCoversTheViewWithTheCardRadius() {
        View card = new View(RuntimeEnvironment.getApplication());
        // layout sets the view's bounds directly, so the outline has a size without any parent or
        // measure pass.
        card.layout(0, 0, 300, 120);
        Outline outline = new Outline();

        new RoundOutlineProvider().getOutline(card, outline);

        Rect bounds = new Rect();
        outline.getRect(bounds);
        assertEquals(new Rect(0, 0, 300, 120), bounds);
        // Radius is a float, so it is compared within 0.001.
        assertEquals(TouchConstants.CORNER_RADIUS, outline.getRadius(), 0.001f);
    }
}
