package unnamed;

/** Whether the user's own live has been stopped on the server. */
public final class LiveSession2 {
    private static volatile boolean liveStopped;

    private LiveSession2() {
    }

    public static void onLiveStopped() {
        liveStopped = true;
    }

    public static boolean isLiveStopped() {
        return liveStopped;
    }
}
