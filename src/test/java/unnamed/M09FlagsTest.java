package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** IM switches kept per signed-in user, and one read from remote config. */
@RunWith(RobolectricTestRunner.class)
public class M09FlagsTest {

    @Test
    public void messageAggregationIsStoredForTheSignedInUser() {
        M09Flags.resetMsgAggregationCache();
        assertFalse(M09Flags.isMsgAggregationEnable());

        M09Flags.setMsgAggregationEnable(true);
        // The cached value stays until the cache is reset.
        assertFalse(M09Flags.isMsgAggregationEnable());
        M09Flags.resetMsgAggregationCache();
        assertTrue(M09Flags.isMsgAggregationEnable());
    }

    @Test
    public void unsetCorrectedMessageTypesGiveNull() {
        assertNull(M09Flags.getPassModeCorrectedMsgTypes());
    }
}
