/*
 * Tests the message-aggregation switch in M09Flags. The switch is read from PreferenceStore under
 * a key that starts with the current IM uid, and the value is cached after the first read until
 * resetMsgAggregationCache is called.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.wukong.im.IMEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The old IM switches, read per user from the device.
 */
@RunWith(RobolectricTestRunner.class)
public class M09FlagsTest {

    @Test
    public void messageAggregationIsReadForTheUserAndCachedUntilReset() {
        // Clears any value cached by an earlier test so the first read goes to the store.
        M09Flags.resetMsgAggregationCache();
        assertFalse(M09Flags.isMsgAggregationEnable());

        PreferenceStore.putBoolean(IMEngine.getUid() + "_pref_key_msg_aggregation_enable", true);
        // Still false: the value cached by the read above is kept even though the stored
        // preference changed.
        assertFalse(M09Flags.isMsgAggregationEnable());
        M09Flags.resetMsgAggregationCache();
        // Only after the reset does the next read see the stored true.
        assertTrue(M09Flags.isMsgAggregationEnable());
    }


}
