// Stand-in for the Doraemon base SDK's media-id helpers, handed on to the LWP SDK's MediaIdManager
// (the media server's table of the ids it issued).
package com.alibaba.doraemon.impl;

import com.selrovel.protocol.media.MediaId;
import com.selrovel.protocol.media.MediaIdEncodingException;
import com.selrovel.protocol.media.MediaIdManager;

public final class MediaIdManagerWrapper {

    private MediaIdManagerWrapper() {
    }

    /** True for text in the form of a media id. */
    public static boolean isMediaIdUri(String uri) {
        return MediaIdManager.isMediaIdString(uri);
    }

    /** What the media server recorded for mediaId, or null for an id it never issued. */
    public static MediaId transferToMediaIdObj(String mediaId) {
        try {
            return MediaIdManager.parse(mediaId);
        } catch (MediaIdEncodingException e) {
            return null;
        }
    }

    /** The URL of an issued media id; MediaIdEncodingException for any other id. */
    public static String transferToHttpUrl(String mediaId) throws MediaIdEncodingException {
        return MediaIdManager.transferToHttpUrl(mediaId);
    }

    /**
     * The media id a media URL path names: its last segment, when that is an id the media server
     * issued; otherwise null.
     */
    public static String transferToMediaIdFromUrl(String path) {
        if (path == null) {
            return null;
        }
        String segment = path.substring(path.lastIndexOf('/') + 1);
        return transferToMediaIdObj(segment) != null ? segment : null;
    }
}
