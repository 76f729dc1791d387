package unnamed;

/** An item of the rich input's emotion panel. */
public class MediaItem {
}
