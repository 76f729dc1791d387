package unnamed;

/** The state of the live being played: the clarity chosen. */
public class PlayController {
    private LiveUrlInfo selectedUrlInfo;

    public LiveUrlInfo getSelectedUrlInfo() {
        return selectedUrlInfo;
    }

    public void setSelectedUrlInfo(LiveUrlInfo urlInfo) {
        this.selectedUrlInfo = urlInfo;
    }
}
