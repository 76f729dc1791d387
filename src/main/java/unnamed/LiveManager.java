package unnamed;

import com.alibaba.android.avbase.linkmic.IClientLinkMicStrategy;

/** Holds the audience's live player state, one for the app. */
public final class LiveManager {
    private static final LiveManager INSTANCE = new LiveManager();
    private final PlayController playController = new PlayController();
    private boolean reusableConnection;
    private final LiveContext liveContext = new LiveContext();
    private final CameraController cameraController = new CameraController();

    private LiveManager() {
    }

    public static LiveManager getInstance() {
        return INSTANCE;
    }

    public PlayController getPlayController() {
        return playController;
    }

    /** The live the audience's room is open on. */
    public LiveContext getLiveContext() {
        return liveContext;
    }

    public CameraController getCameraController() {
        return cameraController;
    }

    /** The link-mic client of the live played; none while this user is not linked in (no link-mic client is in the build). */
    public IClientLinkMicStrategy getClientLinkMicStrategy() {
        return null;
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
