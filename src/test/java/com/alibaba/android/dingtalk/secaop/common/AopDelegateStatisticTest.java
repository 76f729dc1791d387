/*
 * Reports one hook-error object twice, first without a step and then with one, and counts the
 * commits by scanning the AppMonitor log tag.
 */
package com.alibaba.android.dingtalk.secaop.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** A hook's error is committed as one statistics event only when it names its class, message and step. */
@RunWith(RobolectricTestRunner.class)
public class AopDelegateStatisticTest {

    /**
     * Counts every AppMonitor line carrying the hook-error prefix; the count is cumulative over
     * the test, so the second check expects 1 in total.
     */
    private static long commits() {
        return ShadowLog.getLogsForTag("AppMonitor").stream()
                .filter(l -> l.msg.startsWith("stat|DD_AOP|aop_delegate_err|")).count();
    }

    @Test
    public void anErrorIsCommittedOnlyWithClassMessageAndStep() {
        AopDelegateStatistic.ErrorStats err = new AopDelegateStatistic.ErrorStats();
        err.className = "android.location.LocationManager";
        err.message = "proxy threw";
        AopDelegateStatistic.getInstance().report(err);
        assertEquals("no step: dropped", 0, commits());

        err.step = "before";
        AopDelegateStatistic.getInstance().report(err);
        assertEquals(1, commits());
    }
}
