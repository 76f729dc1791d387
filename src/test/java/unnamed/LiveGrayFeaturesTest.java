package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.live.idl.models.OrgInfoModel;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.conversation.ConversationImpl;
import com.selrovel.protocol.android.server.LiveServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The live switches: a group's live switch goes to the live server; the org list follows its gray switch. */
@RunWith(RobolectricTestRunner.class)
public class LiveGrayFeaturesTest {

    private static void settle() {
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aGroupsLiveSwitchReachesTheLiveServer() {
        Conversation group = new ConversationImpl("cid_live", Conversation.TYPE_GROUP, "Live group", null, 3L, 0L);

        LiveGrayFeatures.setGroupLiveSwitch2(group, true);
        settle();
        assertFalse(LiveServer.isGroupLiveOn("cid_live"));

        LiveGrayFeatures.setGroupLiveSwitch2(group, false);
        settle();
        assertTrue(LiveServer.isGroupLiveOn("cid_live"));
    }

    /** The server's no-permission tip is kept only with its gray switch on. */
    @Test
    public void orgInfosKeepTheServersTipOnlyWithTheSwitchOn() {
        OrgInfoModel model = new OrgInfoModel();
        model.id = 7L;
        model.name = "Org";
        model.isMainOrg = true;
        model.hasLivePermission = false;
        model.noPermissionWarningText = "Ask your admin";

        OrgInfo off = OrgInfo.fromModels(List.of(model)).get(0);
        GaeaConfigInterface.getInstance().putConfigValue("live", "enable_server_no_start_live_permission_tip", "true");
        OrgInfo on = OrgInfo.fromModels(List.of(model)).get(0);

        assertEquals(7L, off.orgId);
        assertTrue(off.mainOrg);
        assertFalse(off.livePermission);
        assertNull(off.noPermissionWarningText);
        assertEquals("Ask your admin", on.noPermissionWarningText);
    }
}
