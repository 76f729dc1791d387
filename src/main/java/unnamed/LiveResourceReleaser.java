package unnamed;

/** Frees what live pages left behind when another one opens. */
public final class LiveResourceReleaser {
    private LiveResourceReleaser() {
    }

    public static void releaseAll(boolean keepReplay) {
        LiveRoomCache.getInstance().clear();
        if (!keepReplay) {
            PlaybackResourceManager.getInstance().release();
        }
    }
}
