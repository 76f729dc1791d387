package unnamed;

import java.util.List;

/** The tag server's answer to a full sync: the tags, and whether more remain beyond them. */
public class TagSyncResult {
    public List<GlobalTag> tags;
    public boolean hasMore;
}
