package unnamed;

/** The row below the list's last day. */
public class ListFooterEvent extends ListEmptyEvent {
    public ListFooterEvent(long time) {
        super(time);
    }
}
