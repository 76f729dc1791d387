package unnamed;

/** Told when a config value of the program's config store changes. */
public interface ConfigChangeListener {
    void onConfigChanged(String nameSpace, String configKey);
}
