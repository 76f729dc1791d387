/*
 * Picks one of three app-dock configurations (realm push, package and gaea) as the source of
 * shortcut data and theme settings. Each selection goes through decideConfig, and most public
 * methods re-run it and store the winner in currentConfig before acting on it. initConfigs runs
 * every loader's onInit before the first selection, then updateConfig pushes the winner's settings
 * into RealmSettingsMerger. Shortcut-bar and settings use is reported under "pkg_design_config"
 * with source and biz dimensions.
 */
package unnamed;

import com.alibaba.android.rimet.realm.RealmInterface;
import com.alibaba.android.rimet.realm.appdock.repository.RealmAppDataSource;
import com.alibaba.android.rimet.realm.config.IRealmSettingConfigDataObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DesignConfigManager {
    public AppDockBase packageConfig = new PkgFullConfigLoader();
    public AppDockBase gaeaConfig = new GaeaFullConfigLoader();
    public AppDockBase realmPushConfig = new RealmPushConfig();
    public AppDockBase currentConfig;

    public List<AppDockBase> configs = new ArrayList<>();

    /**
     * The list order (realm push, package, gaea) is also the tie-break order in decideConfig. The
     * report dimensions are registered here, before any instance can call reportConfigUsage.
     */
    private DesignConfigManager() {
        configs.add(realmPushConfig);
        configs.add(packageConfig);
        configs.add(gaeaConfig);

        reportKeys.add("source");
        reportKeys.add("biz");
        ReportUtils.registerDimensions("pkg_design_config", new ArrayList<>(reportKeys));
    }

    public static DesignConfigManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The instance is built when SingletonHolder is first loaded, on the first getInstance call,
     * and JVM class initialisation makes that happen once.
     */
    public static class SingletonHolder {
        public static DesignConfigManager instance = new DesignConfigManager();

        private SingletonHolder() {}
    }

    public void initConfigs(){
        for (AppDockBase obj : configs) {
            if (obj != null) {
                obj.onInit();
            }
        }
        updateConfig();
    }

    public void refreshConfig() {
        currentConfig = decideConfig();
        if (currentConfig != null) {
            currentConfig.dispatchShow();
        }
    }

    public void applyConfig() {
        currentConfig = decideConfig();
        if (currentConfig != null) {
            currentConfig.dispatchHide();
        }
    }

    /**
     * 挑选优先级最高的配置
     */
    public final AppDockBase decideConfig() {
        // Starting at Integer.MIN_VALUE lets any ready config win, and the strict > keeps the
        // earliest in list order on ties. With counts 3, 5, 5, all ready, package (the first 5)
        // beats gaea. Returns null when none is ready.
        int priority = Integer.MIN_VALUE;

        AppDockBase targetObj = null;
        for (AppDockBase obj : configs) {
            if (obj != null && obj.getCount() > priority && obj.isReady()) {
                priority = obj.getCount();
                targetObj = obj;
            }
        }
        return targetObj;
    }

    public final void updateConfig() {
        currentConfig = decideConfig();
        if (currentConfig == null) {
            return;
        }
        AppLog.w("update config , data object priority is " + currentConfig.getCount());
        // The winner's onRelease runs before its settingConfig is handed to the merger.
        currentConfig.onRelease();
        RealmSettingsMerger.getInstance().setConfigDataObject(currentConfig.settingConfig);
    }

    public RealmAppDataSource getShortcutDataSource() {
        currentConfig = decideConfig();
        if (currentConfig != null) {
            reportConfigUsage(currentConfig, "shortcut_bar");
            AppLog.w("get shortcut type, priority is " + currentConfig.getCount());
            return currentConfig.appDataSource;
        }
        return null;
    }

    public IRealmSettingConfigDataObject getThemeConfigObject() {
        currentConfig = decideConfig();
        if (currentConfig != null) {
            AppLog.w("get theme data object, priority is " + currentConfig.getCount());
            return currentConfig.settingConfig;
        }
        return null;
    }

    /**
     * This does not re-run decideConfig, so the report names whichever config was last selected,
     * and nothing is reported while none has been.
     */
    public SettingProvider getSettingsComponent() {
        if (SettingsHelper.isNewSettingsEnabled()) {
            reportConfigUsage(currentConfig, "settings");
            return RealmSettingsMerger.getInstance();
        } else if (RealmInterface.getInstance().isRealmEnabled()) {
            return ThemeComponentFactory.getInstance();
        } else {
            return null;
        }
    }

    public final void reportConfigUsage(AppDockBase config, String biz) {
        if (config == null) {
            return;
        }

        // A config of any other subclass is reported without a matching source name.
        String configName = "";
        if (config instanceof PkgFullConfigLoader) {
            configName = "package";
        } else if (config instanceof GaeaFullConfigLoader) {
            configName = "gaea";
        } else if (config instanceof RealmPushConfig) {
            configName = "realmpush";
        }

        Map<String, String> arguMap = new HashMap<>();
        arguMap.put("source", configName);
        arguMap.put("biz", biz);

        ReportUtils.commit("pkg_design_config", arguMap, 1);
    }

    public static final Set<String> reportKeys = new HashSet<String>();
}
