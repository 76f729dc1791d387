package unnamed;

/**
 * Builds the texts that go into a message.
 */
public final class MessageBuilder2 {
    private MessageBuilder2() {
    }

    public static String append(String text, char c) {
        return (text == null ? "" : text) + c;
    }
}
