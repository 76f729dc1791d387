package unnamed;

import android.text.TextUtils;

import com.alibaba.doraemon.impl.MediaIdManagerWrapper;
import com.selrovel.protocol.media.MediaId;
import com.selrovel.protocol.media.MediaIdEncodingException;
import com.selrovel.protocol.media.MediaIdManager;

/**
 * Media ids (the names the media server gives the files uploaded to it) as the features use them:
 * telling one from a URL, and turning one into what the server recorded for it. Only ids the media
 * server issued resolve; any other throws MediaIdEncodingException.
 */
public final class MediaIdUtils {

    private MediaIdUtils() {
    }

    /** True for text in the form of a media id (not a URL or a path). */
    public static boolean isMediaId(String text) {
        return MediaIdManagerWrapper.isMediaIdUri(text);
    }

    /** What the media server recorded for the id: its URL, type and picture size. */
    public static MediaId parse(String mediaId) throws MediaIdEncodingException {
        return MediaIdManager.parse(mediaId);
    }

    /** The URL of the file the id names. */
    public static String resolveMediaUrl(String mediaId) throws MediaIdEncodingException {
        return MediaIdManagerWrapper.transferToHttpUrl(mediaId);
    }

    /**
     * The media id a stored value stands for: a media id as it is, the id a media URL names, and
     * null for an empty value. Any other value (a URL of another server) is kept as it is.
     */
    public static String normalize(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        String trimmed = value.trim();
        if (isMediaId(trimmed)) {
            return trimmed;
        }
        String fromUrl = MediaIdManagerWrapper.transferToMediaIdFromUrl(trimmed);
        return fromUrl != null ? fromUrl : trimmed;
    }
}
