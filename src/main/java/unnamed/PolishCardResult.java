package unnamed;

/** The polish server's answer to a card request: the id of the polishing card made. */
public class PolishCardResult {
    private final String cardId;

    public PolishCardResult(String cardId) {
        this.cardId = cardId;
    }

    public String getCardId() {
        return cardId;
    }
}
