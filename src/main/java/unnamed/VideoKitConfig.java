package unnamed;

/**
 * Settings of one video kit player, passed to {@code IVideoKit.initConfig}: the business it plays
 * for and how it decodes, renders, caches and marks the video.
 */
public class VideoKitConfig {
    /** The business the player serves, e.g. "dingtalk_lv". */
    public String bizType;
    /** Id of this playing session or of its user. */
    public String bizId;
    public String bizScene;
    public String scene;
    public boolean picGallery;
    /** The video URL in encoded form, when the player must request it as given. */
    public String encodedUrl;
    public String cacheKey;
    public boolean enableReplay;
    public int decoderMode;
    public int renderMode;
    public int scenario;
    public int startMode;
    public int maxPreloadSize;
    public int disableWatermark;
    public int startWatermarkIndex;
    public int cameraMark;

    public VideoKitConfig(String bizType, String bizId) {
        this.bizType = bizType;
        this.bizId = bizId;
    }

    /** A config with no business named, to be filled by the caller. */
    public static VideoKitConfig create() {
        return new VideoKitConfig(null, null);
    }
}
