package unnamed;

/** What a live page shares: the live, whether it is the anchor's own, a replay, with barrages. */
public class ShareParams {
    public String shareContent;
    public boolean isAnchor;
    public boolean isLive;
    public boolean isReplay;
    public String source;
    public String liveUuid;
    public boolean hasBarrage;
}
