/*
 * Five switches, each a one-line read of ImGrayEnv.isOn under its own key; the class itself holds
 * no state.
 */
package unnamed;

/**
 * The chat module's optimisation switches (keys "im"/"*_opt_android", see ImGrayEnv.isOn).
 */
public final class ChatFeatureSwitch {
    /**
     * The private constructor leaves only the static methods in use.
     */
    private ChatFeatureSwitch() {
    }

    public static boolean isConversationOptEnabled() {
        return ImGrayEnv.isOn("conversation_opt_android");
    }

    public static boolean isMessageOptEnabled() {
        return ImGrayEnv.isOn("message_opt_android");
    }

    public static boolean isEmotionOptEnabled() {
        return ImGrayEnv.isOn("emotion_opt_android");
    }

    public static boolean isCategoryOptEnabled() {
        return ImGrayEnv.isOn("category_opt_android");
    }

    public static boolean isCardOptEnabled() {
        return ImGrayEnv.isOn("card_opt_android");
    }
}
