package com.alibaba.android.teleconf.widget;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J-A-49, the video tile widgets: the recall tile puts its layout inside itself. */
@RunWith(RobolectricTestRunner.class)
public class TeleVideoRectRecallViewTest {

    @Test
    public void inflatesItsLayoutAsItsOnlyChild() {
        TeleVideoRectRecallView view = new TeleVideoRectRecallView(RuntimeEnvironment.getApplication());

        assertEquals(1, view.getChildCount());
    }
}
