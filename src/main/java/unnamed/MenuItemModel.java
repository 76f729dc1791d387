package unnamed;

/** An entry of the session long-press menu fragment: the item, its title and icon. */
public class MenuItemModel {
    public SessionMenuItem menuItem;
    public CharSequence title;
    public int icon;
}
