// Stand-in for the LWP SDK's MediaIdEncodingException: the text is not a media id the media
// server knows.
package com.selrovel.protocol.media;

public class MediaIdEncodingException extends Exception {
    public MediaIdEncodingException(String message) {
        super(message);
    }
}
