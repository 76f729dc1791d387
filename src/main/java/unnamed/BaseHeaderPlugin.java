package unnamed;

/** A plugin group that makes up a page's header; the page builds it by its id. */
public class BaseHeaderPlugin {
}
