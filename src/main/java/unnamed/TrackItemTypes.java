package unnamed;

/** The footprint kinds, which are the list's view types; an unknown kind shows as a recent use. */
public final class TrackItemTypes {
    public static final int CONVERSATION = 1;
    public static final int USE = 2;
    public static final int PIC_VIDEO = 3;
    public static final int FILE = 4;
    public static final int LINK = 5;

    private TrackItemTypes() {
    }

    public static int getViewType(TrackItem item) {
        return item == null ? USE : item.type;
    }
}
