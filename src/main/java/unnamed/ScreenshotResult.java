package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * One captured piece of a chat screenshot: its picture, the theme colour behind it, pictures laid
 * over it (of a kind, such as 4 for the pinned card) and the key it is stored under.
 */
public class ScreenshotResult {
    public static class Layer {
        public final Bitmap bitmap;
        public final int type;
        public final ImageProcessor.Options options;

        Layer(Bitmap bitmap, int type, ImageProcessor.Options options) {
            this.bitmap = bitmap;
            this.type = type;
            this.options = options;
        }
    }

    public final Bitmap bitmap;
    public final int themeColor;
    public final List<Layer> layers = new ArrayList<>();
    private String key;

    public ScreenshotResult(Bitmap bitmap, int themeColor) {
        this.bitmap = bitmap;
        this.themeColor = themeColor;
    }

    public void addLayer(Bitmap layer, int type, ImageProcessor.Options options) {
        layers.add(new Layer(layer, type, options));
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
