/*
 * Plain public fields for one session of a live room's player. reset sets each of them back to its
 * default of false, 0 or null.
 */
package unnamed;

/** The per-session state of a live room's player; reset() clears it for the next session. */
public class PlayerState {
    public boolean playerReady;
    public long watchStartTime;
    public boolean praised;
    public boolean renderReady;
    public boolean buffering;
    public boolean preloaded;
    public boolean dataFresh;
    public boolean reconnecting;
    public boolean controlsVisible;
    public boolean supportsNewLayout;
    public String playerTag;
    /**
     * Null until set and again after reset, so callers must handle a mode that is neither LIVE nor
     * REPLAY.
     */
    public PlayerMode playerMode;
    public long serverTime;
    public int unreadCount;
    public int videoWidth;
    public int videoHeight;

    /**
     * A field added to the class needs a line here too, or its value carries over into the next
     * session.
     */
    public void reset() {
        playerReady = false;
        watchStartTime = 0;
        praised = false;
        renderReady = false;
        buffering = false;
        preloaded = false;
        dataFresh = false;
        reconnecting = false;
        controlsVisible = false;
        supportsNewLayout = false;
        playerTag = null;
        playerMode = null;
        serverTime = 0;
        unreadCount = 0;
        videoWidth = 0;
        videoHeight = 0;
    }
}
