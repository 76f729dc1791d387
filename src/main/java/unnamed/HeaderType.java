package unnamed;

/** The headers the session list can show above its items. */
public enum HeaderType {
    SEARCH,
    AUTO_LAUNCH_GUIDE
}
