package unnamed;

/** Told when the user's own live has been stopped on the server; nothing in this build reads it. */
public final class LiveStopNotifier {

    private LiveStopNotifier() {
    }

    public static void onLiveStopped() {
    }
}
