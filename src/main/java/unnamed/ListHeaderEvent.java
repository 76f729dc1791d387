package unnamed;

/** The row above the list's first day. */
public class ListHeaderEvent extends ListEmptyEvent {
    public ListHeaderEvent(long time) {
        super(time);
    }
}
