package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * The global design settings: what the realm config sync writes into the config store under
 * "realm", one value per key whatever the setting group.
 */
public class ThemeComponentFactory extends SettingProvider {

    static final String REALM = "realm";

    private static final ThemeComponentFactory INSTANCE = new ThemeComponentFactory();

    public static ThemeComponentFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public String getSettingValue(int mask, String key) {
        return key == null ? null : GaeaConfigInterface.getInstance().getConfigValue(REALM, key, null);
    }
}
