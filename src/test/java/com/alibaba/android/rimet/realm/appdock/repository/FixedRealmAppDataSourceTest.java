package com.alibaba.android.rimet.realm.appdock.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.rimet.realm.appdock.model.EntShortcutBarJumpAppResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.CastRegistry;
import unnamed.DataModel;
import unnamed.DesignConfigManager;
import unnamed.LoadCallback;
import unnamed.OperationSplashInitTask;
import unnamed.RealmSettingsMerger;

@RunWith(RobolectricTestRunner.class)
public class FixedRealmAppDataSourceTest {

    /** Two orgs' app docks, as the packaged shortcut-bar config holds them. */
    private static final String SHORTCUT_BAR = "{\"result\":["
            + "{\"orgId\":42,\"quickStartAppList\":[{\"appId\":\"mail\"}],"
            + "\"appGroupModelList\":[{\"appModels\":[{\"appId\":\"docs\"}]}],\"reset\":true},"
            + "{\"orgId\":7,\"quickStartAppList\":[{\"appId\":\"other\"}]}]}";

    @Before
    public void setUp() {
        GaeaConfigInterface.getInstance().putConfigValue("realm", "org_id", "42");
    }

    @After
    public void tearDown() {
        GaeaConfigInterface.getInstance().putConfigValue("realm", "org_id", null);
        GaeaConfigInterface.getInstance().putConfigValue("general", "is_org_reset_enabled", null);
        GaeaConfigInterface.getInstance().putConfigValue("general", "is_org_refresh_enabled", null);
    }

    /** Decodes the config the way the packaged-config loader does. */
    private static EntShortcutBarJumpAppResult decode(String json) {
        String base64 = Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        return (EntShortcutBarJumpAppResult) CastRegistry.getSerializer("p").cast(Base64.decode(base64, 2), EntShortcutBarJumpAppResult.class);
    }

    /**
     * The loader hands the decoded shortcut-bar apps to the data source: only the current org's
     * dock is kept, and the source then places each of its apps.
     */
    @Test
    public void currentOrgsDockIsKeptAndPlacesItsApps() {
        FixedRealmAppDataSource source = new FixedRealmAppDataSource();
        assertFalse(source.isLoaded(42L));

        source.handleJumpAppResult(null, true, decode(SHORTCUT_BAR), null);

        assertTrue(source.isLoaded(42L));
        assertEquals(RealmAppDataSource.AppPosition.QuickStart, source.getAppPosition(42L, "mail"));
        assertEquals(RealmAppDataSource.AppPosition.More, source.getAppPosition(42L, "docs"));
        // The other org's dock was skipped.
        assertNull(source.getAppPosition(42L, "other"));

        final List<DataModel> loaded = new ArrayList<>();
        source.loadAppModel(42L, new LoadCallback<DataModel>() {
            @Override
            public void onLoadSuccess(DataModel data) {
                loaded.add(data);
            }

            @Override
            public void onException(String code, String reason, Throwable throwable) {
                throw new AssertionError(code);
            }
        });
        assertEquals(1, loaded.size());
        assertEquals(Long.valueOf(42L), loaded.get(0).orgModel.orgId);
    }

    /** A dock the server sends without an org id is passed over; the current org's dock after it is kept. */
    @Test
    public void dockWithoutOrgIdIsPassedOver() {
        FixedRealmAppDataSource source = new FixedRealmAppDataSource();

        source.handleJumpAppResult(null, true, decode("{\"result\":[{\"quickStartAppList\":[{\"appId\":\"other\"}]},"
                + "{\"orgId\":42,\"quickStartAppList\":[{\"appId\":\"mail\"}]}]}"), null);

        assertTrue(source.isLoaded(42L));
        assertEquals(RealmAppDataSource.AppPosition.QuickStart, source.getAppPosition(42L, "mail"));
    }

    /** A result without docks is answered with null; a reset dock is dropped when resets are on. */
    @Test
    public void missingResultIsAnsweredAndResetDockIsDropped() {
        FixedRealmAppDataSource source = new FixedRealmAppDataSource();
        final List<Object> answers = new ArrayList<>();
        source.handleJumpAppResult(null, true, decode("{}"), new ApiEventListener<EntShortcutBarJumpAppResult>() {
            @Override
            public void onDataReceived(EntShortcutBarJumpAppResult data) {
                answers.add(String.valueOf(data));
            }

            @Override
            public void onException(String code, String reason) {
                answers.add(code);
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        });
        assertEquals(1, answers.size());
        assertEquals("null", answers.get(0));
        assertFalse(source.isLoaded(42L));

        GaeaConfigInterface.getInstance().putConfigValue("general", "is_org_reset_enabled", "true");
        source.handleJumpAppResult(null, true, decode(SHORTCUT_BAR), null);
        assertFalse(source.isLoaded(42L));
        assertNotNull(source.getDataModel(42L));
        assertNull(source.getDataModel(42L).orgModel);
    }

    /**
     * In a realm, the dock shows the realm's pushed config; when its source takes the org's apps
     * with refreshes on, the realm module has the dock's observers reload that org.
     */
    @Test
    public void appliedRealmDockTellsItsObservers() {
        GaeaConfigInterface.getInstance().putConfigValue("general", "is_org_refresh_enabled", "true");
        DesignConfigManager.getInstance().initConfigs();
        RealmAppDataSource source = DesignConfigManager.getInstance().getShortcutDataSource();
        final List<Object> reloaded = new ArrayList<>();
        source.addObserver((observable, corpId) -> reloaded.add(corpId));

        source.handleJumpAppResult(null, true, decode(SHORTCUT_BAR), null);

        assertEquals(1, reloaded.size());
        assertEquals(42L, reloaded.get(0));
    }

    /**
     * The start's realm task loads the dock's sources: the config centre's shortcut bar, highest of
     * the ready ones, gives the dock the org's apps and the settings merger its settings.
     */
    @Test
    public void startTaskLoadsTheConfigCentresDock() {
        GaeaConfigInterface.getInstance().putConfigValue("general", "shortcut_bar_mobile_config_",
                Base64.encodeToString(SHORTCUT_BAR.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        new OperationSplashInitTask().execute(null);

        DesignConfigManager manager = DesignConfigManager.getInstance();
        assertSame(manager.gaeaConfig, manager.currentConfig);
        assertTrue(manager.gaeaConfig.appDataSource.isLoaded(42L));
        assertSame(manager.gaeaConfig.settingConfig, RealmSettingsMerger.getInstance().configDataObject);
        GaeaConfigInterface.getInstance().putConfigValue("general", "shortcut_bar_mobile_config_", null);
    }
}
