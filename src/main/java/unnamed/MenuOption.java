package unnamed;

/** One entry of a pop-up menu: the id the caller switches on, and the title shown. */
public class MenuOption {

    public final int id;
    public final String title;

    public MenuOption(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
