package unnamed;

import com.alibaba.wukong.Callback;
import com.selrovel.protocol.media.MediaIdEncodingException;
import com.selrovel.protocol.media.MediaServer;

/**
 * Asks the media server for the address of a video (by its media id) in one resolution:
 * "original" is the uploaded file itself, any other key a rendition the server made of it. The
 * answer comes on the main thread; a video or rendition the server does not hold is an error.
 */
public class ResolutionLoader {

    public void load(final String videoId, final String resolutionKey, final Callback<String> callback) {
        String url = null;
        String reason = null;
        try {
            url = "original".equals(resolutionKey) ? MediaIdUtils.resolveMediaUrl(videoId)
                    : MediaServer.rendition(videoId, resolutionKey);
        } catch (MediaIdEncodingException | RuntimeException e) {
            reason = e.getMessage();
        }
        final String found = url;
        final String why = reason != null ? reason : "no " + resolutionKey + " rendition of " + videoId;
        MainHandler.get().post(() -> {
            if (found != null) {
                callback.onSuccess(found);
            } else {
                callback.onException("resolution_not_found", why);
            }
        });
    }
}
