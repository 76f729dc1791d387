package unnamed;

import android.view.ViewGroup;

import java.util.List;

/**
 * What a personal page's header shows: its content (the page title), its menu items, the page's
 * container (where the shortcut switch opens when the avatar is dragged) and whether it is centred.
 */
public class PersonalHeaderInfo {
    public HeaderContent content;
    public List<HeaderMenuItem> menuItems;
    public ViewGroup shortcutData;
    public boolean centerMode;
}
