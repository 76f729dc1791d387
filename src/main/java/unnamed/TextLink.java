package unnamed;

/** A link found in text: where it stands and its url. */
public class TextLink {
    public final int start;
    public final int end;
    public final String url;

    public TextLink(int start, int end, String url) {
        this.start = start;
        this.end = end;
        this.url = url;
    }
}
