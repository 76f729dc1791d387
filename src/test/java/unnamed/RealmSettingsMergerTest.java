package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.rimet.realm.config.model.EntRealmEnterpriseConfigResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class RealmSettingsMergerTest {

    // The build is packaged for no corp, so the policy key ends in an empty corp id.
    private static final String POLICY_KEY = "realm_config_merge_policy_";

    private final GaeaConfigInterface store = GaeaConfigInterface.getInstance();
    private final RealmSettingsMerger merger = RealmSettingsMerger.getInstance();

    @Before
    public void setUp() {
        store.putConfigValue("realm", "org_id", "42");
        store.putConfigValue("realm", "home_color", "#000000");
        store.putConfigValue("realm", "title", "Global");
        store.putConfigValue("general", POLICY_KEY,
                "{\"overallMergeType\":2,\"keyMergeList\":[{\"key\":\"home_color\",\"mergeType\":1},"
                        + "{\"key\":\"logo\",\"mergeType\":1}]}");
    }

    @After
    public void tearDown() {
        merger.keyMergeTypes.clear();
        merger.overallMergeType = 2;
        merger.setConfigDataObject(null);
        store.putConfigValue("general", POLICY_KEY, null);
        store.putConfigValue("realm", "title", null);
        store.putConfigValue("realm", "home_color", null);
        store.putConfigValue("realm", "org_id", null);
    }

    /**
     * Each setting is read from where the merge policy says: keys marked 1 from the org's realm
     * settings (with no fallback when the realm has none), the others from the global settings.
     */
    @Test
    public void mergePolicyPicksRealmOrGlobalPerKey() {
        String enterprise = "{\"configListModel\":[{\"orgId\":42,\"configList\":["
                + "{\"bizType\":40,\"configKey\":\"home_color\",\"configValue\":\"#123456\"}]}]}";
        EntRealmEnterpriseConfigResult result = (EntRealmEnterpriseConfigResult) CastRegistry.getCast("p")
                .cast(Base64.decode(Base64.encodeToString(enterprise.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), Base64.NO_WRAP),
                        EntRealmEnterpriseConfigResult.class);
        RealmSettingConfigData realmSettings = new RealmSettingConfigData();
        realmSettings.saveSettings(result, null);
        merger.setConfigDataObject(realmSettings);

        assertEquals("#123456", merger.getSettingValue(40, "home_color"));
        assertEquals("Global", merger.getSettingValue(40, "title"));
        assertNull(merger.getSettingValue(40, "logo"));
    }

    /** An unreadable policy leaves every key to the global settings. */
    @Test
    public void unreadablePolicyFallsBackToGlobalSettings() {
        store.putConfigValue("general", POLICY_KEY, "not json");
        assertEquals("#000000", merger.getSettingValue(40, "home_color"));
    }
}
