package unnamed;

/**
 * The forms a rich edit text's content takes: FULL, the rich text model (JSON) that is sent and
 * kept; RICH, the styled text (spans) the editor shows; PLAIN, its text alone.
 */
public abstract class RichTextFormat {

    public static final RichFormat FULL = new RichFormat("FULL");
    public static final RichFormat RICH = new RichFormat("RICH");
    public static final PlainFormat PLAIN = new PlainFormat();

    private final String name;

    RichTextFormat(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public static final class RichFormat extends RichTextFormat {
        RichFormat(String name) {
            super(name);
        }
    }

    public static final class PlainFormat extends RichTextFormat {
        PlainFormat() {
            super("PLAIN");
        }
    }
}
