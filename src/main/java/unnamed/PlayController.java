package unnamed;

/** The state of the live being played: the clarity chosen. */
public class PlayController {
    private LiveUrlInfo selectedUrlInfo;
    private boolean inProjection;

    public LiveUrlInfo getSelectedUrlInfo() {
        return selectedUrlInfo;
    }

    public void setSelectedUrlInfo(LiveUrlInfo urlInfo) {
        this.selectedUrlInfo = urlInfo;
    }

    /** Whether the live plays on a TV the user cast it to. */
    public boolean isInProjection() {
        return inProjection;
    }

    public void setInProjection(boolean inProjection) {
        this.inProjection = inProjection;
    }
}
