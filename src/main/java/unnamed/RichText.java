package unnamed;

/**
 * A rich text as the rich text view renders it for one item of data of type D (a message); the
 * rendering callbacks (IAtCallback, IImageCallback, ILinkCallback, ILayoutCallback) name the text
 * a tap or a layout request came from.
 */
public class RichText<D> {
}
