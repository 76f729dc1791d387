package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImFeatureGateTest {

    /** A message kind may be replied to only with more topics on and its type in the reply config's white list; a config that does not parse lets none. */
    @Test
    public void replyWhiteListComesFromTheConfig() {
        GaeaConfigInterface config = GaeaConfigInterface.getInstance();
        config.putConfigValue("im", "reply_cfg", "{\"whiteList\":[\"1\",\"2\"]}");
        assertFalse(ImFeatureGate.isInWhiteList(1));

        config.putConfigValue("im", "support_more_msg_topic", "true");
        assertTrue(ImFeatureGate.isInWhiteList(2));
        assertFalse(ImFeatureGate.isInWhiteList(3));

        config.putConfigValue("im", "reply_cfg", "{whiteList:");
        assertFalse(ImFeatureGate.isInWhiteList(2));
    }
}
