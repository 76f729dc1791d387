package unnamed;

/** A span and where it stands in a text. */
public class SpanRange<T> {
    public final T span;
    public final int start;
    public final int end;

    public SpanRange(T span, int start, int end) {
        this.span = span;
        this.start = start;
        this.end = end;
    }
}
