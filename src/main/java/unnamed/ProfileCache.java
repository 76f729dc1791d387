package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The user profiles a live page has already fetched, by user id. */
public final class ProfileCache {
    private static final Map<Long, ProfileEntry> PROFILES = new HashMap<>();

    private ProfileCache() {
    }

    public static ProfileEntry getProfile(long uid) {
        return PROFILES.get(uid);
    }

    public static void putProfile(long uid, String name, String avatarMediaId) {
        ProfileEntry entry = new ProfileEntry();
        entry.name = name;
        entry.avatarMediaId = avatarMediaId;
        PROFILES.put(uid, entry);
    }

    /** A cached profile. */
    public static class ProfileEntry extends AnchorData.Profile {
    }
}
