package unnamed;

/** The state of the session list entry the main module is asked to update. */
public class SessionState {
}
