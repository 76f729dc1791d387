package unnamed;

/**
 * Base of the rich text helpers.
 */
public class BaseRichTextHelper {
}
