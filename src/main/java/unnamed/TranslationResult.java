package unnamed;

/** A text and its translation (null until translated). */
public class TranslationResult {
    public CharSequence text;
    public CharSequence translation;
}
