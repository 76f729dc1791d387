package unnamed;

/** The signed-in user, for the live part. */
public final class UserUtils {
    private UserUtils() {
    }

    public static long getSelfUserId() {
        return AppContextHolder2.getInstance().getUserContext().getCurrentUid();
    }
}
