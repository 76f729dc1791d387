package unnamed;

/** What a commerce upgrade dialog shows and where its button leads. */
public class CommerceGuideParams {
    public String message;
    public String jumpUrl;
    public String channel;
    public String actionText;
    public String reportUrl;
    public boolean openLimitFree;
    public boolean showClose;

    public CommerceGuideParams(String message, String jumpUrl, String channel) {
        this.message = message;
        this.jumpUrl = jumpUrl;
        this.channel = channel;
    }
}
