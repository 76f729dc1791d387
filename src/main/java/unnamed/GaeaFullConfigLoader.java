/*
 * Loads three corp-specific settings from the "general" namespace of GaeaConfigInterface: the
 * shortcut bar, the variable modules and the enterprise settings. Each setting is stored as a
 * Base64 string, decoded, and cast into its model class through CastRegistry "p". onInit creates
 * any missing collaborators, loads all three settings, and registers configListener so that a
 * change to one key reloads just that setting. The shortcut and enterprise models go straight to
 * appDataSource and settingConfig. The variable-module model is only kept in a field and is handed
 * to listener in onRelease.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.rimet.realm.appdock.model.EntShortcutBarJumpAppResult;
import com.alibaba.android.rimet.realm.appdock.repository.FixedRealmAppDataSource;
import com.alibaba.android.rimet.realm.config.model.EntRealmEnterpriseConfigResult;
import com.alibaba.android.rimet.realm.variant.idl.VariableModuleResultModel;

/**
 * 以配置中台的分组配置全量拉取的配置项进行初始化
 * 1. 快捷栏配置
 * 2. 变量型拓展组件
 * 3. 设定配置
 */
public class GaeaFullConfigLoader extends AppDockBase {
    /**
     * 快捷栏配置
     */
    public String shortcutBarConfigKey = "shortcut_bar_mobile_config_" + ConfigValueReader.getCorpKeySuffix(AppCorpInfo.app_corp_id);
    /**
     * 变量型拓展组件
     */
    public String variableModuleConfigKey = "variable_module_mobile_config_" + ConfigValueReader.getCorpKeySuffix(AppCorpInfo.app_corp_id);
    /**
     * 设定配置
     */
    public String enterpriseConfigKey = "enterprise_config_" + ConfigValueReader.getCorpKeySuffix(AppCorpInfo.app_corp_id);


    /**
     * Each key field is built once, when the object is constructed, from AppCorpInfo.app_corp_id.
     * nameSpace is ignored. TextUtils.equals tolerates a null configKey, and a key that matches
     * none of the three does nothing.
     */
    public ConfigChangeListener configListener = new ConfigChangeListener() {
        @Override
        public void onConfigChanged(@Nullable String nameSpace, @Nullable String configKey) {
            if(TextUtils.equals(configKey, shortcutBarConfigKey)){
                loadShortcutBarConfig();
            }else if(TextUtils.equals(configKey, variableModuleConfigKey)){
                loadVariableModuleConfig();
            }else if(TextUtils.equals(configKey, enterpriseConfigKey)){
                loadEnterpriseConfig();
            }
        }
    };


    @Override
    public void onInit() {
        super.onInit();
        // Each collaborator is created only when it is null, so one that was set earlier is kept.
        if (appDataSource == null) {
            appDataSource = new FixedRealmAppDataSource();
        }
        if (listener == null) {
            listener = new RealmExtensionHandler();
        }
        if (settingConfig == null) {
            settingConfig = new RealmSettingConfigData();
        }

        // These initial loads read the current values. The listeners registered below then reload
        // a single setting when its key changes.
        loadShortcutBarConfig();
        loadVariableModuleConfig();
        loadEnterpriseConfig();

        // All three keys share the same listener object, which tells them apart by configKey.
        GaeaConfigInterface.getInstance().registerListener("general",shortcutBarConfigKey,configListener);
        GaeaConfigInterface.getInstance().registerListener("general",variableModuleConfigKey,configListener);
        GaeaConfigInterface.getInstance().registerListener("general",enterpriseConfigKey,configListener);
    }

    @Override
    public boolean isReady() {
        // Ready as soon as any one of the three settings is non-empty; a missing key returns the
        // "" default and counts as not ready.
        return !TextUtils.isEmpty(GaeaConfigInterface.getInstance().getString("general", shortcutBarConfigKey, ""))
                || !TextUtils.isEmpty(GaeaConfigInterface.getInstance().getString("general", enterpriseConfigKey, ""))
                || !TextUtils.isEmpty(GaeaConfigInterface.getInstance().getString("general", variableModuleConfigKey, ""));
    }

    @Override
    public int getCount() {
        // The count is a fixed 20 and does not depend on the loaded configuration.
        return 20;
    }

    @Override
    public void onRelease() {
        // The last decoded variable-module model is pushed to listener only here. If nothing has
        // decoded yet, listener is still created but nothing is sent.
        if (listener == null) {
            listener = new RealmExtensionHandler();
        }
        if (variableModuleResult != null) {
            listener.onModelChanged(variableModuleResult);
        }
    }


    public final void loadShortcutBarConfig(){
        // The key is rebuilt here from the current corp id, not read from shortcutBarConfigKey.
        // Any exception from Base64.decode, from the cast, or from handleJumpAppResult is logged,
        // and nothing is handed to appDataSource.
        String base64 = GaeaConfigInterface.getInstance().getString("general", "shortcut_bar_mobile_config_" + ConfigValueReader.getCorpKeySuffix(AppCorpInfo.app_corp_id), "");
        try {
            final EntShortcutBarJumpAppResult entShortcutBarJumpAppResult = (EntShortcutBarJumpAppResult) CastRegistry.getCast("p").cast(Base64.decode(base64, Base64.NO_WRAP), EntShortcutBarJumpAppResult.class);
            // The null check lets this method run even when onInit has not created appDataSource
            // yet.
            if (appDataSource == null) {
                appDataSource = new FixedRealmAppDataSource();
            }
            appDataSource.handleJumpAppResult(null,true, entShortcutBarJumpAppResult,null);
        } catch (Exception e) {
            AppLog.w("[GaeaFullConfig] decode shortcut app data failed, error msg: " + e.getMessage());
        }
    }

    /**
     * Holds the last model that decoded successfully; a failed decode leaves the earlier value in
     * place.
     */
    public VariableModuleResultModel variableModuleResult = null;
    public final void loadVariableModuleConfig(){
        String base64 = GaeaConfigInterface.getInstance().getString("general", "variable_module_mobile_config_" + ConfigValueReader.getCorpKeySuffix(AppCorpInfo.app_corp_id), "");
        try {
            final VariableModuleResultModel model = (VariableModuleResultModel) CastRegistry.getCast("p").cast(Base64.decode(base64, Base64.NO_WRAP), VariableModuleResultModel.class);
            variableModuleResult = model;
        } catch (Exception e) {
            AppLog.w("[GaeaFullConfig] decode extension data failed, error msg: " + e.getMessage());
        }
    }

    public final void loadEnterpriseConfig(){
        // As with the other loaders, the key is rebuilt here. A decode or cast failure is logged
        // and saveSettings is not called.
        String base64 = GaeaConfigInterface.getInstance().getString("general", "enterprise_config_" + ConfigValueReader.getCorpKeySuffix(AppCorpInfo.app_corp_id), "");
        try {
            final EntRealmEnterpriseConfigResult model = (EntRealmEnterpriseConfigResult) CastRegistry.getCast("p").cast(Base64.decode(base64, Base64.NO_WRAP), EntRealmEnterpriseConfigResult.class);
            if (settingConfig == null) {
                settingConfig = new RealmSettingConfigData();
            }
            // The model goes to saveSettings with null as the second argument.
            settingConfig.saveSettings(model, null);
        } catch (Exception e) {
            AppLog.w("[GaeaFullConfig] decode settings data failed, error msg: " + e.getMessage());
        }
    }

}
