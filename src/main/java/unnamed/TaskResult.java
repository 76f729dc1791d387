package unnamed;

/** A node that ran: the node, and when its work started and ended (wall-clock milliseconds). */
public class TaskResult {
    public final NodeTask task;
    public long startTime;
    public long endTime;
    public long duration;

    public TaskResult(NodeTask task) {
        this.task = task;
    }
}
