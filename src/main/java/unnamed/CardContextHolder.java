package unnamed;

/** The context of an ability called from a card. */
public class CardContextHolder extends ContextHolder {
}
