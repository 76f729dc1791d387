package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** An HTTP request body made of text, sent with the given media type. */
public final class HttpRequestBody {
    public static RequestBody create(MediaType type, String content) {
        return RequestBody.create(type, content);
    }
}
