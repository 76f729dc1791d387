package com.alibaba.android.dingtalk.live.ui.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J-B-17, the seek overlay of the gesture player: built from its layout with its three parts. */
@RunWith(RobolectricTestRunner.class)
public class VideoSeekViewTest {

    @Test
    public void inflatesPositionDurationAndProgress() {
        VideoSeekView view = new VideoSeekView(RuntimeEnvironment.getApplication());

        assertEquals(LinearLayout.VERTICAL, view.getOrientation());
        assertNotNull(view.currentPositionView);
        assertNotNull(view.durationView);
        assertNotNull(view.progressBar);
        view.currentPositionView.setText("00:12");
        view.progressBar.setMax(100);
        view.progressBar.setProgress(40);
        assertEquals(40, view.progressBar.getProgress());
    }
}
