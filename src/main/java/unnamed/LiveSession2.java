package unnamed;

/** Told when the user's own live has been stopped on the server; nothing in this build reads it. */
public final class LiveSession2 {

    private LiveSession2() {
    }

    public static void onLiveStopped() {
    }
}
