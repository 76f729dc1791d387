package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.util.Base64;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.rimet.realm.appdock.repository.RealmAppDataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RealmDesignConfigLoaderTest {

    // The build is packaged for no corp, so the keys end in an empty corp suffix.
    private static final String SHORTCUT_KEY = "shortcut_bar_mobile_config_";
    private static final String VARIABLE_KEY = "variable_module_mobile_config_";
    private static final String ENTERPRISE_KEY = "enterprise_config_";

    private GaeaFullConfigLoader loader;
    private BroadcastReceiver receiver;

    private static String pack(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    private static void put(String key, String value) {
        GaeaConfigInterface.getInstance().putConfigValue("general", key, value);
    }

    @Before
    public void setUp() {
        GaeaConfigInterface.getInstance().putConfigValue("realm", "org_id", "42");
    }

    @After
    public void tearDown() {
        if (loader != null) {
            for (String key : new String[]{SHORTCUT_KEY, VARIABLE_KEY, ENTERPRISE_KEY}) {
                GaeaConfigInterface.getInstance().unregisterListener("general", key, loader.configListener);
            }
        }
        if (receiver != null) {
            LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).unregisterReceiver(receiver);
        }
        put(SHORTCUT_KEY, null);
        put(VARIABLE_KEY, null);
        put(ENTERPRISE_KEY, null);
        GaeaConfigInterface.getInstance().putConfigValue("realm", "org_id", null);
    }

    /**
     * The config-centre source of the exclusive design reads the corp's three configs: the
     * current org's shortcut-bar apps go to the data source, its enterprise settings to the
     * settings store (a change of a bizType-40 setting is announced), and the variable modules to
     * the extension handler when the dock releases them. A later change of a config reloads it.
     */
    @Test
    public void configCentreConfigsFillTheDock() {
        put(SHORTCUT_KEY, pack("{\"result\":[{\"orgId\":42,\"quickStartAppList\":[{\"appId\":\"mail\"}]},"
                + "{\"orgId\":7,\"quickStartAppList\":[{\"appId\":\"other\"}]}]}"));
        put(VARIABLE_KEY, pack("{\"variableModuleList\":[{\"moduleId\":\"m1\"}]}"));
        put(ENTERPRISE_KEY, pack("{\"configListModel\":[{\"orgId\":42,\"configList\":["
                + "{\"bizType\":40,\"configKey\":\"home_color\",\"configValue\":\"#123456\"},"
                + "{\"bizType\":1,\"configKey\":\"show_mail\",\"configValue\":\"true\"}]}]}"));
        final List<Intent> updates = new ArrayList<>();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updates.add(intent);
            }
        };
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .registerReceiver(receiver, new IntentFilter("exclusive.config.update"));

        loader = new GaeaFullConfigLoader();
        assertTrue(loader.isReady());
        loader.onInit();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(RealmAppDataSource.AppPosition.QuickStart, loader.appDataSource.getAppPosition(42L, "mail"));
        assertNull(loader.appDataSource.getAppPosition(42L, "other"));
        assertEquals("#123456", loader.settingConfig.getSettingConfig(42L, 40).get("home_color"));
        assertEquals("true", loader.settingConfig.getSettingConfig(42L, 1).get("show_mail"));
        assertEquals(1, updates.size());
        assertEquals("#123456", updates.get(0).getStringExtra("home_color"));

        loader.onRelease();
        assertEquals(1, loader.listener.model.variableModuleList.size());

        put(SHORTCUT_KEY, pack("{\"result\":[{\"orgId\":42,\"quickStartAppList\":[{\"appId\":\"docs\"}]}]}"));
        assertEquals(RealmAppDataSource.AppPosition.QuickStart, loader.appDataSource.getAppPosition(42L, "docs"));
        put(ENTERPRISE_KEY, pack("{\"configListModel\":[{\"orgId\":42,\"configList\":["
                + "{\"bizType\":1,\"configKey\":\"show_mail\",\"configValue\":\"false\"}]}]}"));
        assertEquals("false", loader.settingConfig.getSettingConfig(42L, 1).get("show_mail"));
    }

    /**
     * The packaged-config source of the exclusive design reads the configs packaged with the app;
     * this build packages none, so it sets itself up but holds no apps, settings or modules, and is
     * not ready.
     */
    @Test
    public void packagedConfigSourceWithoutPackagedConfig() {
        PkgFullConfigLoader pkg = new PkgFullConfigLoader();
        pkg.onInit();

        assertFalse(pkg.isReady());
        assertFalse(pkg.appDataSource.isLoaded(42L));
        assertFalse(pkg.settingConfig.isValid());
        assertNull(pkg.variableModule);
        pkg.dispatchShow();
        assertNull(pkg.listener.model);
    }
}
