package unnamed;

/** A piece of work handed to a runner (DelegatingRunnable) that runs it through handle. */
public interface ExecutionListenable {
    void execute();

    /** Runs the target; a null target does nothing. */
    static void handle(ExecutionListenable target) {
        if (target != null) {
            target.execute();
        }
    }
}
