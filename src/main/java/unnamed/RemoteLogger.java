package unnamed;

/** Live pages' logs that go to the server's log: kept in the app log here. */
public final class RemoteLogger {
    private RemoteLogger() {
    }

    public static void log(String... parts) {
        AppLogger2.log(parts);
    }
}
