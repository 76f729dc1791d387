package unnamed;

/** What an ability call runs on behalf of (a card or a page); a ContextHolder keeps it as its owner. */
public interface Behavior {
}
