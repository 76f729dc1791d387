package unnamed;

/** Holds the audience's live player state, one for the app. */
public final class LiveManager {
    private static final LiveManager INSTANCE = new LiveManager();
    private final PlayController playController = new PlayController();

    private LiveManager() {
    }

    public static LiveManager getInstance() {
        return INSTANCE;
    }

    public PlayController getPlayController() {
        return playController;
    }
}
