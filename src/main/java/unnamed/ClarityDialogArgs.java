package unnamed;

/** What the clarity dialog is opened with: the room's orientation and where it was opened from. */
public class ClarityDialogArgs {
    public final boolean portrait;
    public final String from;

    private ClarityDialogArgs(boolean portrait, String from) {
        this.portrait = portrait;
        this.from = from;
    }

    public static ClarityDialogArgs create(boolean portrait, String from) {
        return new ClarityDialogArgs(portrait, from);
    }
}
