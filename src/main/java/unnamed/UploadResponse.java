package unnamed;

import java.io.Serializable;

/**
 * What the media server answered for one uploaded file: its URL and media id.
 */
public class UploadResponse implements Serializable {
    private final String url;
    private final String mediaId;

    public UploadResponse(String url, String mediaId) {
        this.url = url;
        this.mediaId = mediaId;
    }

    public String getUrl() {
        return url;
    }

    public String getMediaId() {
        return mediaId;
    }
}
