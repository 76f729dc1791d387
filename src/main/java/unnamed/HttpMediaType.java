package unnamed;

import okhttp3.MediaType;

/** A request body's media type, parsed from its header text (null: text not a media type). */
public final class HttpMediaType {
    public static MediaType parse(String text) {
        return MediaType.parse(text);
    }
}
