/*
 * Mutable builder that collects a tag, name, url, text, target and id for a fixed host. Every
 * setter returns the builder so calls can be chained, and build() passes the builder itself to the
 * BuiltRequest constructor.
 */
package unnamed;

public class RequestBuilder {

    public String tag;
    public String name;
    public String url;
    public String text;
    public RequestTarget target;
    public long id;
    public RequestHost host;

    public RequestBuilder(RequestHost host){
        this.host = host;
    }
    /**
     * Each call makes a new request from the current field values; fields never set stay null, and
     * id stays 0.
     */
    public BuiltRequest  build(){
        return  new BuiltRequest(this);
    }

    public RequestBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public RequestBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public RequestBuilder setId(long id) {
        this.id = id;
        return this;
    }

    public RequestBuilder setTarget(RequestTarget target) {
        this.target = target;
        return this;
    }

    public RequestBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public RequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }
}
