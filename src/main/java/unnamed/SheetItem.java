package unnamed;

/** One row of a live sheet dialog: its text and whether it is the current choice. */
public class SheetItem {
    public final String label;
    public final boolean selected;

    public SheetItem(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }
}
