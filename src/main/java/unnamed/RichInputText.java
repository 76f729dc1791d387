package unnamed;

/** What a rich input holds: its text (the rich text model's JSON) and the words it shows inactive. */
public interface RichInputText {
    CharSequence getText();

    CharSequence getDisplayText();
}
