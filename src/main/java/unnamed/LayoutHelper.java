package unnamed;

/** The layout a window's fold gives a page. */
public class LayoutHelper {
}
