package unnamed;

/** A card message in a chat: its subject (title) and content text. */
public class BaseMessageCard {
    public CharSequence subject;
    public CharSequence content;

    public BaseMessageCard(CharSequence subject, CharSequence content) {
        this.subject = subject;
        this.content = content;
    }
}
