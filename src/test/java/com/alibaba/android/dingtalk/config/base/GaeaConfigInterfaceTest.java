/*
 * Checks the shared config store through its singleton and through the switch helpers that read
 * it. Tests write raw string values per module and key, then check typed reads, defaults,
 * per-organisation overrides, change listeners and user updates. The store is one instance for the
 * whole run, so the @After step writes null back to the keys the switch test sets, and later reads
 * of those keys fall back to their defaults.
 */
package com.alibaba.android.dingtalk.config.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalk.config.base.constant.GaeaConfigKey;
import com.alibaba.dingtalk.gaea.config.ConfigUpdateResultListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfigChangeListener;
import unnamed.FeatureSwitches;
import unnamed.GaeaFeatureSwitches;
import unnamed.M09Flags;

@RunWith(RobolectricTestRunner.class)
public class GaeaConfigInterfaceTest {
    /**
     * This is the process-wide instance, so values put in one test are still there in the next
     * unless they are cleared.
     */
    private final GaeaConfigInterface store = GaeaConfigInterface.getInstance();

    @After
    public void clear() {
        // A null value removes the key, which puts the switches back on their defaults for the
        // opening assertions of the next run.
        store.putConfigValue("cspace", "enable_local_preview_v1_android", null);
        store.putConfigValue("cspace", "enable_show_local_preview_menu_android", null);
        store.putConfigValue("general", "enable_preview_copy_android", null);
        store.putConfigValue("im", "fix_clear_all_red_point_1219_android", null);
    }

    /** The photo and cloud-space switches read the store; with no value they read their default. */
    @Test
    public void featureSwitchesReadTheStore() {
        assertFalse(FeatureSwitches.isLocalPreviewMenuEnabled());
        store.putConfigValue("cspace", "enable_show_local_preview_menu_android", "true");
        assertTrue(FeatureSwitches.isLocalPreviewMenuEnabled());
        // The V1 preview hides the menu whatever the menu's own key says.
        store.putConfigValue("cspace", "enable_local_preview_v1_android", "true");
        // The V1 preview key, set after the menu key, wins over it.
        assertFalse(FeatureSwitches.isLocalPreviewMenuEnabled());

        assertFalse(GaeaFeatureSwitches.isEnablePreviewCopy());
        // For this switch "1" reads as on, where the switches above take "true".
        store.putConfigValue("general", "enable_preview_copy_android", "1");
        assertTrue(GaeaFeatureSwitches.isEnablePreviewCopy());

        // The IM flags read the "im" module; a flag with no value reads its default (on here).
        assertTrue(M09Flags.isFixClearAllRedPointEnable());
        store.putConfigValue("im", "fix_clear_all_red_point_1219_android", "false");
        assertFalse(M09Flags.isFixClearAllRedPointEnable());
        // With an empty key the call returns false, even though both boolean arguments are true.
        assertFalse(M09Flags.getImFlag("", true, true));
    }

    @Test
    public void valuesThatDoNotReadAsTheTypeGiveTheDefault() {
        // "maybe" does not parse as a boolean, so each boolean read returns the default passed to
        // it, while the string read returns the raw text.
        store.putConfigValue("im", "test_switch", "maybe");
        assertTrue(store.getBoolean("im", "test_switch", true));
        assertFalse(store.getBoolean("im", "test_switch", false));
        assertEquals("maybe", store.getString("im", "test_switch", ""));
        // A key that was never put returns the default given to the string read.
        assertEquals("fallback", store.getString("im", "test_absent", "fallback"));
        // A constant reads its module and key.
        store.putConfigValue(GaeaConfigKey.REPLY_PART_OF_TEXT.getModule().getValue(), GaeaConfigKey.REPLY_PART_OF_TEXT.getValue(), "true");
        // isKeyEnabled resolves the constant to the same module and key that were written just
        // above.
        assertTrue(store.isKeyEnabled(GaeaConfigKey.REPLY_PART_OF_TEXT, false));
    }

    @Test
    public void orgValueStandsBeforeTheGeneralOne() {
        store.putConfigValue("general", "test_org_switch", "false");
        store.putTargetConfigValue("general", "test_org_switch", 42L, "true");
        // Org 42 has its own value, and it takes precedence over the general "false". Org 7 has no
        // value of its own, so it reads the general "false" and not its default of true.
        assertTrue(store.getBooleanForOrg("general", "test_org_switch", 42L, false));
        assertFalse(store.getBooleanForOrg("general", "test_org_switch", 7L, true));
    }

    @Test
    public void listenersHearChangesAndUserUpdatesReport() {
        final List<String> changed = new ArrayList<>();
        // Listens on one module and key, and records each change as "module/key".
        store.registerListener("im", "ai_text_polishing", new ConfigChangeListener() {
            @Override
            public void onConfigChanged(String nameSpace, String configKey) {
                changed.add(nameSpace + "/" + configKey);
            }
        });
        final List<String> results = new ArrayList<>();
        ConfigUpdateResultListener result = new ConfigUpdateResultListener() {
            @Override
            public void onSuccess() {
                results.add("ok");
            }

            @Override
            public void onFail(String code, String message) {
                results.add(code);
            }
        };
        // A valid update is stored, notifies the listener and reports success.
        store.updateUserConfig("im", "ai_text_polishing", "{\"style\":1}", result);
        // An empty key fails with the code "invalid_key" and notifies no listener, which is why
        // changed holds a single entry.
        store.updateUserConfig("im", "", "x", result);
        assertEquals("[im/ai_text_polishing]", changed.toString());
        assertEquals("[ok, invalid_key]", results.toString());
        // The value is kept as the raw JSON text that was sent.
        assertEquals("{\"style\":1}", store.getConfigValue("im", "ai_text_polishing", null));
    }
}
