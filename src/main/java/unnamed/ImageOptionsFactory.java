package unnamed;

/**
 * The options a screenshot layer is written with: lossless PNG.
 */
public final class ImageOptionsFactory {
    private ImageOptionsFactory() {
    }

    public static ImageProcessor.Options create() {
        return new ImageProcessor.Options();
    }
}
