/*
 * Loads an app dock's shortcut apps, variable modules and enterprise settings from three config
 * strings. onInit runs the base init and fills in a default data source, listener and settings
 * holder where they are missing. It then decodes each string as no-wrap Base64 and converts it
 * with the "p" serializer into its model type. The shortcut result goes into the data source and
 * the settings into settingConfig. The variable module is kept in a field until dispatchShow calls
 * onRelease to hand it to the listener. Each decode has its own try, so one bad string only logs a
 * warning and leaves the others intact.
 */
package unnamed;

import android.util.Base64;

import com.alibaba.android.rimet.realm.appdock.model.EntShortcutBarJumpAppResult;
import com.alibaba.android.rimet.realm.appdock.repository.FixedRealmAppDataSource;
import com.alibaba.android.rimet.realm.config.model.EntRealmEnterpriseConfigResult;
import com.alibaba.android.rimet.realm.variant.idl.VariableModuleResultModel;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

public class PkgFullConfigLoader extends AppDockBase {
    private static transient IpChange $ipChange;
    /**
     * Fixed value that getCount reports, independent of how many apps were decoded.
     */
    private static final int APP_COUNT = 10;
    /**
     * Set only by a successful decode in onInit; while it is null, onRelease passes nothing to the
     * listener.
     */
    public VariableModuleResultModel variableModule = null;

    @Override
    public void onInit() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1685753595")) {
            ipChange.ipc$dispatch("1685753595", new Object[]{this});
            return;
        }
        super.onInit();
        // Defaults are created only for null fields, so any value already present is kept.
        if (appDataSource == null) {
            appDataSource = new FixedRealmAppDataSource();
        }
        if (listener == null) {
            listener = new RealmExtensionHandler();
        }
        if (settingConfig == null) {
            settingConfig = new RealmSettingConfigData();
        }
        StringBuilder sb = new StringBuilder("pkg init, is realmApp null? ");
        boolean isNull = false;
        if (appDataSource == null) {
            isNull = true;
        }
        sb.append(isNull);
        String shortcutData = ConfigValueReader.getString(ConfigIds.pkg_exclusive_design_shortcut_bar);
        try {
            // Flag 2 is Base64.NO_WRAP; a null or malformed string, or a serializer failure, lands
            // in the catch and handleJumpAppResult is not called.
            EntShortcutBarJumpAppResult entShortcutBarJumpAppResult = (EntShortcutBarJumpAppResult) CastRegistry.getSerializer("p").cast(Base64.decode(shortcutData, 2), EntShortcutBarJumpAppResult.class);
            if (appDataSource == null) {
                appDataSource = new FixedRealmAppDataSource();
            }
            appDataSource.handleJumpAppResult(null, true, entShortcutBarJumpAppResult, null);
            new StringBuilder("pkg init, save app data, shortcut app list size is ").append(entShortcutBarJumpAppResult.result.size());
        } catch (Exception e) {
            AppLog.w("[PkgFullConfig] decode shortcut app data failed, error msg: " + e.getMessage());
        }
        String variableData = ConfigValueReader.getString(ConfigIds.pkg_exclusive_design_variable_module);
        try {
            // The field is assigned before the size read below, so a null variableModuleList still
            // leaves the decoded model set even though the warning is logged.
            this.variableModule = (VariableModuleResultModel) CastRegistry.getSerializer("p").cast(Base64.decode(variableData, 2), VariableModuleResultModel.class);
            new StringBuilder("pkg init, save app data, extension app list size is ").append(this.variableModule.variableModuleList.size());
        } catch (Exception e) {
            AppLog.w("[PkgFullConfig] decode extension data failed, error msg: " + e.getMessage());
        }
        String configData = ConfigValueReader.getString(ConfigIds.pkg_exclusive_design_enterprise_config);
        try {
            EntRealmEnterpriseConfigResult entRealmEnterpriseConfigResult = (EntRealmEnterpriseConfigResult) CastRegistry.getSerializer("p").cast(Base64.decode(configData, 2), EntRealmEnterpriseConfigResult.class);
            if (settingConfig == null) {
                settingConfig = new RealmSettingConfigData();
            }
            // saveSettings runs before the size read, so a failure in that read still keeps the
            // saved settings.
            settingConfig.saveSettings(entRealmEnterpriseConfigResult, null);
            new StringBuilder("pkg init, save app data, config list size is ").append(settingConfig.getSettingConfig(266382032L, 3).size());
        } catch (Exception e) {
            AppLog.w("[PkgFullConfig] decode settings data failed, error msg: " + e.getMessage());
        }
    }

    @Override
    public void dispatchShow() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "772728853")) {
            ipChange.ipc$dispatch("772728853", new Object[]{this});
            return;
        }
        super.dispatchShow();
        // Showing is followed straight away by onRelease, which delivers the decoded variable
        // module to the listener.
        onRelease();
    }

    @Override
    public void onRelease() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1275604672")) {
            ipChange.ipc$dispatch("1275604672", new Object[]{this});
            return;
        }
        // Creates the listener here too, so onRelease never calls through a null listener even if
        // onInit has not run.
        if (listener == null) {
            listener = new RealmExtensionHandler();
        }
        VariableModuleResultModel variableModuleResultModel = this.variableModule;
        if (variableModuleResultModel != null) {
            listener.onModelChanged(variableModuleResultModel);
        }
    }

    @Override
    public int getCount() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "-1733022024") ? ((Integer) ipChange.ipc$dispatch("-1733022024", new Object[]{this})).intValue() : APP_COUNT;
    }

    @Override
    public boolean isReady() {
        boolean ready = true;
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2088088716")) {
            return ((Boolean) ipChange.ipc$dispatch("2088088716", new Object[]{this})).booleanValue();
        }
        // Only the config value 1 makes the loader ready; any other value, including the fallback
        // 0, reports not ready.
        if (ConfigValueReader.getInt(ConfigIds.realm_config_for_app, 0) != 1) {
            ready = false;
        }
        return ready;
    }
}
