package unnamed;

/** The size an image of a Durbo card takes, in pixels. */
public class ImageSizeHolder extends SizeHolder {
}
