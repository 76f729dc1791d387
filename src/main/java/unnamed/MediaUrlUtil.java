package unnamed;

import com.alibaba.doraemon.impl.MediaIdManagerWrapper;

/** Turns the media ids cards name into URLs. */
public final class MediaUrlUtil {
    private MediaUrlUtil() {
    }

    /** The URL of a media id the media server issued; any other text is already a URL and stays. */
    public static String toProxyUrl(String url) {
        if (MediaIdManagerWrapper.isMediaIdUri(url)) {
            try {
                return MediaIdManagerWrapper.transferToHttpUrl(url);
            } catch (Exception e) {
                return url;
            }
        }
        return url;
    }
}
