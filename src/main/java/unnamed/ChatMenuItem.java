package unnamed;

/** An item of a chat message's long-press menu: its id, which picks the handler, and its title. */
public class ChatMenuItem {
    public final int id;
    public final int titleRes;

    public ChatMenuItem(int id, int titleRes) {
        this.id = id;
        this.titleRes = titleRes;
    }
}
