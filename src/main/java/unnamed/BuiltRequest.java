package unnamed;

/**
 * A request as set up on a RequestBuilder: the values are copied at build time, so later changes
 * to the builder do not reach it.
 */
public class BuiltRequest {
    public final RequestHost host;
    public final RequestTarget target;
    public final String tag;
    public final String name;
    public final String url;
    public final String text;
    public final long id;

    public BuiltRequest(RequestBuilder builder) {
        this.host = builder.host;
        this.target = builder.target;
        this.tag = builder.tag;
        this.name = builder.name;
        this.url = builder.url;
        this.text = builder.text;
        this.id = builder.id;
    }
}
