/*
 * Gives BaseRichTextHelper a concrete subclass that keeps all of its behavior unchanged.
 */
package unnamed;

public class DefaultRichTextHelper extends BaseRichTextHelper {
}
