/*
 * Checks ViewPool's prefetch under two values of the durbo_opt_flags config: first unset, then
 * 262144. With the flag set, prefetch works on another thread. The test polls until imageHolders
 * holds two entries, for at most 400 rounds of 50 ms (about 20 seconds), before reading the pool's
 * lists.
 */
package com.alibaba.android.dingtalk.wave.card.durbo.opt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.Module;
import com.taobao.android.dinamicx.view.DXNativeFastText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewPoolTest {

    /** With the prefetch switch on, the worker makes the card views ahead and the pool hands them out; off, nothing is made ahead. */
    @Test
    public void prefetchFillsThePoolOnlyWithTheSwitchOn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ViewPool off = new ViewPool();
        off.prefetch(context);
        // With the flag unset, not even a text view is queued.
        assertEquals(0, off.pendingTexts);
        off.release();

        GaeaConfigInterface.getInstance().putConfigValue(Module.GENERAL.getValue(), "durbo_opt_flags", String.valueOf(262144));
        ViewPool pool = new ViewPool();
        pool.prefetch(context);
        for (int i = 0; i < 400 && pool.imageHolders.size() < 2; i++) {
            Thread.sleep(50);
        }
        assertEquals(8, pool.texts.size());
        assertEquals(8, pool.frameLayouts.size());
        DXNativeFastText pooled = pool.texts.get(7);
        // obtainText hands out the last text in the list and removes it, leaving seven of the
        // eight.
        assertSame(pooled, pool.obtainText(context));
        assertEquals(7, pool.texts.size());
        pool.release();
    }
}
