package com.alibaba.android.dingtalk.anrcanary.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An ANR report as the canary assembles it through its builder. */
@RunWith(RobolectricTestRunner.class)
public class ANRInfoTest {

    /** The report takes the reason and backlog given; a background ANR's reason makes it silent. */
    @Test
    public void builtReportCarriesReasonAndBacklog() {
        ANRInfo info = ANRInfo.newBuilder().taskCount(12).build();
        assertFalse(info.isSilent());
        assertEquals(12, info.getPendingTaskCount());
        assertTrue(ANRInfo.newBuilder().anrReasonInfo(new ReasonInfo("bg", true)).build().isSilent());
    }

    /** A report made without the builder has no reason (counted silent) and no header to remove from. */
    @Test
    public void bareReportIsSilentAndRemovesNothing() {
        ANRInfo info = new ANRInfo();
        assertTrue(info.isSilent());
        assertNull(info.removeHeaderInfo("pid"));
        info.addHeaderInfo("pid", 42);
        assertEquals(42, info.removeHeaderInfo("pid"));
    }
}
