/*
 * Carries one replay-to-minutes request as final fields, set once by the constructor in the order
 * of its parameters: the record, user, anchor, title, cid, duration and source.
 */
package unnamed;

/** A request to turn a replay into minutes. */
public class FlashMinutesRequest {
    public final String recordId;
    public final long userId;
    public final long anchorId;
    public final String title;
    public final String cid;
    public final long duration;
    public final String source;

    public FlashMinutesRequest(String recordId, long userId, long anchorId, String title, String cid, long duration, String source) {
        this.recordId = recordId;
        this.userId = userId;
        this.anchorId = anchorId;
        this.title = title;
        this.cid = cid;
        this.duration = duration;
        this.source = source;
    }
}
