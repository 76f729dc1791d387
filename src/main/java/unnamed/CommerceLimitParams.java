package unnamed;

/** The limits the owner org's commerce ability puts on a live being created. */
public class CommerceLimitParams {
    public String liveUuid;
    public long ownerOrgId;
    public int orgCommerceType;
    public int maxDuration;
    public String limitText;
    public int maxLinkMicCount;
    public String linkMicText;
    public int maxShareCidNumber;
    public String shareCidText;
}
