package unnamed;

/** Holds the audience's live player state, one for the app. */
public final class LiveManager {
    private static final LiveManager INSTANCE = new LiveManager();
    private final PlayController playController = new PlayController();
    private boolean reusableConnection;

    private LiveManager() {
    }

    public static LiveManager getInstance() {
        return INSTANCE;
    }

    public PlayController getPlayController() {
        return playController;
    }

    /** Whether a live room's connection is kept for a quick return; a replay page needs none. */
    public boolean hasReusableConnection() {
        return reusableConnection;
    }

    public void setReusableConnection(boolean kept) {
        reusableConnection = kept;
    }

    public void closeConnection(boolean keepPlayer) {
        reusableConnection = false;
    }
}
