package unnamed;

/** One member of a group as the member list shows it: uid, the name shown, avatar, and whether owner or admin. */
public class GroupMemberItem {
    public final long uid;
    public final String name;
    public final String mediaId;
    public final boolean owner;
    public final boolean admin;

    public GroupMemberItem(long uid, String name, String mediaId, boolean owner, boolean admin) {
        this.uid = uid;
        this.name = name;
        this.mediaId = mediaId;
        this.owner = owner;
        this.admin = admin;
    }

    public long getUid() {
        return uid;
    }
}
