package unnamed;

/** A page kept in the multitask portal, listed by its title. */
public class PortalItem {
    public final String title;

    public PortalItem(String title) {
        this.title = title;
    }
}
