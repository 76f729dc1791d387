package unnamed;

/**
 * User ids: the engine keeps them as text, the profile pages take numbers.
 */
public final class UidHelper {

    private UidHelper() {
    }

    /** The uid as a number; 0 for one that is none. */
    public static long convertUid(String uid) {
        try {
            return Long.parseLong(uid);
        } catch (NumberFormatException | NullPointerException e) {
            return 0L;
        }
    }
}
