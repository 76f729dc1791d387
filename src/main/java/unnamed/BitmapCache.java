package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/** Decoded pictures by their file path, kept in memory up to an eighth of the app's heap. */
public final class BitmapCache {
    private static final BitmapCache INSTANCE = new BitmapCache();

    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public static BitmapCache getInstance() {
        return INSTANCE;
    }

    public void put(String path, Bitmap bitmap) {
        cache.put(path, bitmap);
    }

    public Bitmap get(String path) {
        return cache.get(path);
    }
}
