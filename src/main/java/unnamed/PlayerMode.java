package unnamed;

/** Whether the player shows the live as it happens or its replay. */
public enum PlayerMode {
    LIVE, REPLAY
}
