package unnamed;

/** What an APM watcher has seen of its cycle: started, and idle past its timeout. */
public class ApmState {
    public volatile boolean started;
    public volatile boolean idleTimedOut;

    public void setStarted(boolean started) {
        this.started = started;
    }

    public void setIdleTimedOut(boolean idleTimedOut) {
        this.idleTimedOut = idleTimedOut;
    }
}
