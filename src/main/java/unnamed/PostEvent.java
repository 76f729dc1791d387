package unnamed;

/** A change of a circle post (its id and what happened to it) that circle pages may follow. */
public class PostEvent {
    public String postId;
    public int type;
}
