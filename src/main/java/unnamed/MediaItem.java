package unnamed;

/** An item of the rich input's emotion panel: the text a tap on it types. */
public class MediaItem {
    public final String text;

    public MediaItem(String text) {
        this.text = text;
    }
}
