package unnamed;

/** Starts work on a new named background thread. */
public final class BackgroundThread {
    private final String name;

    private BackgroundThread(String name) {
        this.name = name;
    }

    public static BackgroundThread named(String name) {
        return new BackgroundThread(name);
    }

    public Thread start(Runnable task) {
        Thread thread = new Thread(task, name);
        thread.start();
        return thread;
    }
}
