/*
 * Checks MemoryLoadManager's gate on loading another model, using the free memory that
 * Robolectric's ActivityManager shadow reports. setUp clears the shared low-memory flag in
 * GlobalConfig, sets MemoryMonitor's ActivityManager to null and registers a listener that records
 * the last mode reported. The tests then set free memory and check the load level, whether a model
 * of a given size may load, and whether a low mode is latched into GlobalConfig or only reported.
 */
package com.qualerix.sdk.tatooine.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import com.qualerix.sdk.tatooine.lite.arsupport.core.GlobalConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The memory gate of 3D model loading: free memory decides whether another model loads. */
@RunWith(RobolectricTestRunner.class)
public class MemoryGateTest {

    /**
     * MemoryInfo fields are in bytes, so the sizes here, given in MB, are multiplied by this.
     */
    private static final long MB = 1024L * 1024L;

    /**
     * A one-element array lets the lambda write the last reported mode; -1 means nothing was
     * reported.
     */
    private final int[] reported = {-1};

    @Before
    public void setUp() {
        GlobalConfig.mLowMemoryMode = 0;
        MemoryMonitor.INSTANCE.setActivityManager(null);
        // The listener is a Kotlin function type returning Unit, so the Java lambda has to return
        // kotlin.Unit.INSTANCE.
        MemoryMonitor.INSTANCE.setMemoryListener(mode -> {
            reported[0] = mode;
            return kotlin.Unit.INSTANCE;
        });
    }

    @After
    public void tearDown() {
        MemoryMonitor.INSTANCE.clearMemoryListener();
        GlobalConfig.mLowMemoryMode = 0;
    }

    private void setFreeMemory(long freeMb) {
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.availMem = freeMb * MB;
        // Total memory is 8000 MB in every case; only availMem changes between tests.
        info.totalMem = 8000 * MB;
        shadowOf(am).setMemoryInfo(info);
    }

    @Test
    public void modelLoadsWhileEnoughMemoryStaysFree() {
        setFreeMemory(4000);
        // With 4000 MB free the level is 1, against 2 with 1500 MB free in the next test.
        assertEquals(1, MemoryLoadManager.INSTANCE.getLoadResLevel());
        // 4000 - 600 leaves 3400 MB, far above the 950 MB line, so the load is allowed, no mode is
        // latched and the listener stays at -1.
        assertTrue(MemoryLoadManager.INSTANCE.isContinueLoadMem(600f));
        assertEquals(0, GlobalConfig.mLowMemoryMode);
        assertEquals(-1, reported[0]);
    }

    @Test
    public void aModelThatWouldLeaveTooLittleIsRefusedAndLowModeStays() {
        setFreeMemory(1500);
        assertEquals(2, MemoryLoadManager.INSTANCE.getLoadResLevel());
        // 1500 - 600 leaves 900 MB, under the 950 MB line.
        assertFalse(MemoryLoadManager.INSTANCE.isContinueLoadMem(600f));
        // The refusal latches the low mode into GlobalConfig and reports the same value to the
        // listener.
        assertEquals(MemoryMonitor.INSTANCE.getLowMemoryMode(), GlobalConfig.mLowMemoryMode);
        assertEquals(MemoryMonitor.INSTANCE.getLowMemoryMode(), reported[0]);
        // Once low mode is set, even a small model is refused.
        setFreeMemory(4000);
        // Free memory is back at 4000 MB, yet a 1 MB model is still refused. The latched
        // GlobalConfig flag decides here, not the current reading.
        assertFalse(MemoryLoadManager.INSTANCE.isContinueLoadMem(1f));
    }

    @Test
    public void criticallyLowMemoryIsReportedWithoutSettingLowMode() {
        setFreeMemory(500);
        // Reads memory directly rather than through a load request. At 500 MB free it reports the
        // critical mode but leaves GlobalConfig at 0.
        MemoryMonitor.INSTANCE.refreshMemoryInfo();
        assertEquals(MemoryMonitor.INSTANCE.getCriticalMemoryMode(), reported[0]);
        assertEquals(0, GlobalConfig.mLowMemoryMode);
    }
}
