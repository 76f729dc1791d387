package unnamed;

/** Whether a replay may be played, and the message shown when not. */
public class PlayCheckResult {
    public boolean allowed;
    public String message;
}
