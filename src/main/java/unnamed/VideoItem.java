package unnamed;

/**
 * One video the photo browser shows: where it plays from (its URL, and a local copy when there is
 * one), its media id and HD rendition key when the media server keeps renditions of it, its length
 * in milliseconds (negative when unknown) and whether it plays muted.
 */
public class VideoItem {
    private final String originUrl;
    private final String localPath;
    private final String videoId;
    private final String hdResolution;
    private final long duration;
    private final boolean muted;

    public VideoItem(String originUrl, String localPath, String videoId, String hdResolution, long duration, boolean muted) {
        this.originUrl = originUrl;
        this.localPath = localPath;
        this.videoId = videoId;
        this.hdResolution = hdResolution;
        this.duration = duration;
        this.muted = muted;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getHdResolution() {
        return hdResolution;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isMuted() {
        return muted;
    }

    /** Renditions are asked of the media server by the video's media id, so only a video with one has them. */
    public boolean isResolutionSupported() {
        return MediaIdUtils.isMediaId(videoId);
    }
}
