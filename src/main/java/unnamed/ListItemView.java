package unnamed;

/** The view of one list item, which a ListItemModel binds its JSON data into. */
public interface ListItemView {
}
