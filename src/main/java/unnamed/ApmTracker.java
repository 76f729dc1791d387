package unnamed;

/** The APM tracker a watcher keeps for its cycle; it records nothing of its own in this build. */
public class ApmTracker {
}
