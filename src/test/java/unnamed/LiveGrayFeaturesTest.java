/*
 * Checks OrgInfo.fromModels against the live/enable_server_no_start_live_permission_tip switch.
 * The id, main-org flag and live permission are copied from the model either way. The server's
 * no-permission warning text is kept only once the switch reads "true".
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.live.idl.models.OrgInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The live switches: the org list follows its gray switch. */
@RunWith(RobolectricTestRunner.class)
public class LiveGrayFeaturesTest {

    /** The server's no-permission tip is kept only with its gray switch on. */
    @Test
    public void orgInfosKeepTheServersTipOnlyWithTheSwitchOn() {
        OrgInfoModel model = new OrgInfoModel();
        model.id = 7L;
        model.name = "Org";
        model.isMainOrg = true;
        model.hasLivePermission = false;
        model.noPermissionWarningText = "Ask your admin";

        // Converted before the switch is set, so this copy has no warning text.
        OrgInfo off = OrgInfo.fromModels(List.of(model)).get(0);
        GaeaConfigInterface.getInstance().putConfigValue("live", "enable_server_no_start_live_permission_tip", "true");
        // The same model converted again now keeps "Ask your admin".
        OrgInfo on = OrgInfo.fromModels(List.of(model)).get(0);

        assertEquals(7L, off.orgId);
        assertTrue(off.mainOrg);
        assertFalse(off.livePermission);
        assertNull(off.noPermissionWarningText);
        assertEquals("Ask your admin", on.noPermissionWarningText);
    }
}
