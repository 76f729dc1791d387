package unnamed;

/**
 * A switch of the chat module (key "im"/"conversation_gray_android", on by default in gray builds, see ImGrayEnv.isOn).
 */
public final class ConversationGray {
    private ConversationGray() {
    }

    public static boolean isEnabled() {
        return ImGrayEnv.isOn("conversation_gray_android");
    }
}
