package com.alibaba.android.dingtalk.videokit.debug;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J-D-29, the decoder debug overlay: shows the decoder type it is given. */
@RunWith(RobolectricTestRunner.class)
public class StatisticViewTest {

    @Test
    public void showsTheDecoderType() {
        StatisticView view = new StatisticView(RuntimeEnvironment.getApplication());

        assertEquals("", view.getTextView().getText().toString());
        view.setDecodeType("hardware");

        assertEquals("DecoderType: hardware", view.getTextView().getText().toString());
        assertEquals(view.getPaddingLeft(), view.getPaddingBottom());
    }
}
