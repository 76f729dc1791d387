package unnamed;

/**
 * A switch of the chat module (key "im"/"chat_feature_android", on by default in gray builds, see ImGrayEnv.isOn).
 */
public final class ChatFeatureFlags {
    private ChatFeatureFlags() {
    }

    public static boolean isChatFeatureEnabled() {
        return ImGrayEnv.isOn("chat_feature_android");
    }
}
