/*
 * Checks ConversationVisibility.shouldShowConversation for group conversations tagged with a scene
 * code under the "sceneGroupCode" extension. The result depends on the screen name, the scene code
 * and, for family groups, a remote config switch that the test turns on halfway through. Once set,
 * that switch also has to show through FeatureFlags3 before the family group is expected to appear
 * in "im_chat".
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.conversation.ConversationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConversationVisibilityTest {

    /**
     * Builds a group whose id doubles as its title and puts the scene code in the extension that
     * the visibility check reads.
     */
    private static ConversationImpl group(String cid, String scene) {
        ConversationImpl c = new ConversationImpl(cid, Conversation.TYPE_GROUP, cid, null, 1L, 0L);
        c.putExtension("sceneGroupCode", scene);
        return c;
    }

    /** The chat shows a family group only while the IM switch for it is on; a UOS group always, other groups and other screens never. */
    @Test
    public void familyGroupsShowByTheImSwitch() {
        ConversationImpl family = group("f1", "family");
        // The switch has not been set yet, so the family group stays hidden in the chat list.
        assertFalse(ConversationVisibility.shouldShowConversation("im_chat", family));

        // Turns the family-group switch on in the "im" config namespace; the later assertions in
        // this test run with it on.
        GaeaConfigInterface.getInstance().putConfigValue("im", "family_group_float_btn_android", "true");
        assertTrue(FeatureFlags3.isFamilyGroupFloatBtnEnabled());
        assertTrue(ConversationVisibility.shouldShowConversation("im_chat", family));

        assertTrue(ConversationVisibility.shouldShowConversation("im_chat", group("u1", "uos")));
        assertFalse(ConversationVisibility.shouldShowConversation("im_chat", group("o1", "other")));
        // The same family group is still hidden on any screen other than "im_chat".
        assertFalse(ConversationVisibility.shouldShowConversation("home", family));
    }
}
