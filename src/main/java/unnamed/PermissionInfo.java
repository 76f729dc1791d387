package unnamed;

/** A member's request for a conference permission (such as speaking): the permission and whether it stands. */
public class PermissionInfo {

    public final String key;
    /** The permission's name, as requests to the server give it. */
    public final String permission;
    private final boolean enabled;

    public PermissionInfo(String key, boolean enabled) {
        this.key = key;
        this.permission = key;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
