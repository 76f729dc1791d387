package unnamed;

/**
 * The link-mic choice kept for a live: the live it belongs to and its value ("true" when the
 * audience may link mic, which the anchor's substitute link mic follows).
 */
public class LinkMicConfig {
    public String liveUuid;
    public int unifyLiveType;
    public String value;

    public LinkMicConfig(String liveUuid, int unifyLiveType) {
        this.liveUuid = liveUuid;
        this.unifyLiveType = unifyLiveType;
    }

    public boolean isSubstituteEnabled() {
        return Boolean.parseBoolean(value);
    }
}
