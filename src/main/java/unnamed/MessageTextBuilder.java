package unnamed;

/**
 * Builds the texts that go into a message.
 */
public final class MessageTextBuilder {
    private MessageTextBuilder() {
    }

    public static String append(String text, char c) {
        return (text == null ? "" : text) + c;
    }

    /** Puts into out the mentioned group roles (id to name) whose "@name" the text still holds. */
    public static void fillAtRoles(String text, java.util.Map<Long, String> mentioned, java.util.Map<Long, String> out) {
        MessageReplyHelper.fillAt(text, mentioned, out);
    }

    /** The text as sent, putting into out the picked people (uid to name) whose "@name" it still holds. */
    public static String applyAtModels(String text, java.util.Map<Long, String> mentioned, java.util.Map<Long, String> out) {
        MessageReplyHelper.fillAt(text, mentioned, out);
        return text;
    }
}
