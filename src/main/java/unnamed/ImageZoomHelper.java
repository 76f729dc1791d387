package unnamed;

/**
 * Image sizing for a rich text callback: images grow with the text (the device's font scale
 * where the callback allows it), and each item keeps its own display mode.
 */
public final class ImageZoomHelper {
    private ImageZoomHelper() {
    }

    public static float getImageZoomFactor(MessageRichTextCallback callback) {
        return TextZoomHelper.zoom(callback, callback.context);
    }

    public static Integer getOptDisplayMode(MessageRichTextCallback callback, int type, int code) {
        return null;
    }
}
