// Stand-in for the LWP SDK's MediaIdManager and the media server's id table. A media id is an
// opaque name ("@" then letters) that the media server issued for an uploaded file; it turns
// into a URL only by looking it up in the table of ids this server issued (register). Ids it
// never issued are refused: nothing here decodes an id.
package com.selrovel.protocol.media;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class MediaIdManager {

    private static final Map<String, MediaId> ISSUED = new ConcurrentHashMap<>();

    private MediaIdManager() {
    }

    /** The media server's side: issues an id for a stored file. */
    public static MediaId register(String url, MediaType type, int width, int height) {
        String id = "@" + UUID.randomUUID().toString().replace("-", "");
        MediaId m = new MediaId(id, url, type, width, height);
        ISSUED.put(id, m);
        return m;
    }

    /** True for text in the form of a media id (whether or not this server issued it). */
    public static boolean isMediaIdString(String text) {
        return text != null && text.length() > 1 && (text.charAt(0) == '@' || text.charAt(0) == '$')
                && text.indexOf('/') < 0 && text.indexOf(':') < 0;
    }

    public static MediaId parse(String mediaId) throws MediaIdEncodingException {
        MediaId m = mediaId == null ? null : ISSUED.get(mediaId);
        if (m == null) {
            throw new MediaIdEncodingException("unknown media id: " + mediaId);
        }
        return m;
    }

    public static String transferToHttpUrl(String mediaId) throws MediaIdEncodingException {
        return parse(mediaId).getUrl();
    }

    public static String convertToUrl(String mediaId) throws MediaIdEncodingException {
        return transferToHttpUrl(mediaId);
    }
}
