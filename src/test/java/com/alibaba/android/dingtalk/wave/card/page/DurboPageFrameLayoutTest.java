package com.alibaba.android.dingtalk.wave.card.page;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The card page's frame: tells its listener each new size so the page renders to it. */
@RunWith(RobolectricTestRunner.class)
public class DurboPageFrameLayoutTest {

    @Test
    public void reportsItsNewSize() {
        DurboPageFrameLayout frame = new DurboPageFrameLayout(RuntimeEnvironment.getApplication());
        int[] seen = new int[2];
        frame.setSizeChangeListener((w, h) -> {
            seen[0] = w;
            seen[1] = h;
        });

        frame.layout(0, 0, 320, 480);

        assertArrayEquals(new int[]{320, 480}, seen);
    }
}
