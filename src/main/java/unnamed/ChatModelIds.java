package unnamed;

/**
 * Resource ids (strings) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class ChatModelIds {

    public static final int alipay_transfer = R.string.alipay_transfer;
    public static final int chat_apps = R.string.chat_apps;
    public static final int more_apps = R.string.more_apps;
    public static final int safe_chat_model = R.string.safe_chat_model;
    public static final int video_conference = R.string.video_conference;
    public static final int work_apps = R.string.work_apps;

    private ChatModelIds() {
    }
}
