package unnamed;

import android.text.TextUtils;

/** URL helpers. */
public final class UrlUtils {
    private UrlUtils() {
    }

    /** The URL an image is loaded (and cached) under: a media id's file URL, else the URL trimmed; null for none. */
    public static String normalizeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String trimmed = url.trim();
        if (MediaIdUtils.isMediaId(trimmed)) {
            try {
                return MediaIdUtils.resolveMediaUrl(trimmed);
            } catch (Exception e) {
                return null;
            }
        }
        return trimmed;
    }
}
