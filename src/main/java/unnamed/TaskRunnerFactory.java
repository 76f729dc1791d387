package unnamed;

/** Makes runners that do a piece of work off the main thread, on a thread named for the caller. */
public final class TaskRunnerFactory {

    private TaskRunnerFactory() {
    }

    public static TaskRunner create(String name) {
        return new TaskRunner(name);
    }

    public static final class TaskRunner {
        private final String name;

        TaskRunner(String name) {
            this.name = name;
        }

        public void start(Runnable task) {
            new Thread(task, name).start();
        }
    }
}
