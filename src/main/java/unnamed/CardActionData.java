package unnamed;

/** A card request's action: its id, its type and its data (JSON text). */
public class CardActionData {
    public long cardId;
    public String actionId;
    public long actionType;
    public String actionData;
}
