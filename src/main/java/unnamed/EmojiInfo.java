package unnamed;

/** A dynamic emoji of a downloaded pack: the path of its picture file. */
public class EmojiInfo {
    public String imagePath;

    public String getImagePath() {
        return imagePath;
    }
}
