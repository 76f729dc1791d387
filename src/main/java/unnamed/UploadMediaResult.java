package unnamed;

/**
 * What the media upload service returns for one file: the media id and the id to use in
 * authorised (private) links.
 */
public class UploadMediaResult {
    public String mediaId;
    public String authMediaId;

    public UploadMediaResult(String mediaId, String authMediaId) {
        this.mediaId = mediaId;
        this.authMediaId = authMediaId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getAuthMediaId() {
        return authMediaId;
    }
}
