package unnamed;

/** The @-mention of a person a rich text's "at" item puts into the editor. */
public class AtUserSpan extends UidMentionSpan {
    public AtUserSpan(long uid) {
        super(uid);
    }
}
