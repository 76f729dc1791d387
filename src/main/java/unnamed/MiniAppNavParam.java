package unnamed;

/** Which mini-app page a side panel opens, and on which side ("left" or "right"). */
public class MiniAppNavParam {
    private final String miniAppId;
    private final String page;
    private final String orientation;

    public MiniAppNavParam(String miniAppId, String page, String orientation) {
        this.miniAppId = miniAppId;
        this.page = page;
        this.orientation = orientation;
    }

    public String getMiniAppId() {
        return miniAppId;
    }

    public String getPage() {
        return page;
    }

    public String getOrientation() {
        return orientation;
    }
}
