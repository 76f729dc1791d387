package unnamed;

/** The footprint kinds, which are the list's view types; an unknown kind shows as a recent use. */
public final class TrackItemTypes {
    public static final int CONVERSATION = 1;
    public static final int USE = 2;

    private TrackItemTypes() {
    }

    public static int getViewType(TrackItem item) {
        return item == null ? USE : item.type;
    }
}
