package unnamed;

/**
 * Names the place an enterprise theme or shortcut-bar result is meant for. Its callers only pass
 * it on (often as null, meaning no particular place); none reads a member of it yet.
 */
public class ThemeTarget {
}
