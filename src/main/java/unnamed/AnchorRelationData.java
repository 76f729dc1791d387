package unnamed;

/** Whether the viewer follows a replay's anchor. */
public class AnchorRelationData {
    public long anchorUid;
    public boolean followed;
}
