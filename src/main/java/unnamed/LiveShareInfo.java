package unnamed;

/** What sharing a live sends: the live, its title and cover, its anchor, and whether its clip may be shared too. */
public class LiveShareInfo {
    public String liveUuid;
    public String cid;
    public String title;
    public String coverUrl;
    public long anchorId;
    public boolean clipEnabled;
}
