package unnamed;

/** The first image of a rich edit text: its file, and whether it goes as the original. */
public class ImageInfo {
    public String filePath;
    public boolean origin;
}
