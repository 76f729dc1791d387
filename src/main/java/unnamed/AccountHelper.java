package unnamed;

/** The signed-in user's name on live pages. */
public final class AccountHelper {
    private AccountHelper() {
    }

    /** The user's cached name, else the user id. */
    public static String getNick() {
        long uid = UserContext.getUid();
        ProfileCache.ProfileEntry entry = ProfileCache.getProfile(uid);
        return entry != null && entry.name != null ? entry.name : String.valueOf(uid);
    }
}
