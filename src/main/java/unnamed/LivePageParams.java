package unnamed;

/** What the live room's page is opened with. */
public class LivePageParams {
    public String roomId;
    public String liveUuid;
    public boolean isAnchorClient;
    public boolean liveClipEnabled;
    /** Whether the page opens its share panel at once. */
    public boolean showSharePanel;
}
