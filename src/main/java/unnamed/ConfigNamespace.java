package unnamed;

/**
 * A namespace of the config engine (personal, an organization, ...); its id names the storage's
 * preferences file.
 */
public final class ConfigNamespace {
    private final String id;

    public ConfigNamespace(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }
}
