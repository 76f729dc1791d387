package unnamed;

/**
 * A source of the org's design settings: the value of a setting key for a setting group (the
 * bizType mask: 1, 3, 4 or 40), or null when it has none.
 */
public abstract class SettingProvider {

    public abstract String getSettingValue(int mask, String key);
}
