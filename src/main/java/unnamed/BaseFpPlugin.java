package unnamed;

/**
 * A feature point plugin: registered under its feature point's id, it answers whether the feature
 * is open (ConfigManager asks it).
 */
public abstract class BaseFpPlugin {
    public abstract FpConfig getFpConfig();

    public abstract String getFpConfigId();
}
