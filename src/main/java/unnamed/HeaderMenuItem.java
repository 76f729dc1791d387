package unnamed;

import android.view.View;

import java.util.List;

/**
 * A button of a personal page's header: its icon-font glyph (or image URL), the red-dot keys that
 * badge it, the link it opens or the listener it calls, and the page and control names it is
 * tracked under.
 */
public class HeaderMenuItem {
    public final String icon;
    public final String iconUrl;
    public final List<String> redDotKeys;
    public final String url;
    public final View.OnClickListener clickListener;
    public final String pageName;
    public final String ctrlName;

    public HeaderMenuItem(String icon, String iconUrl, List<String> redDotKeys, String url,
                          View.OnClickListener clickListener, String pageName, String ctrlName) {
        this.icon = icon;
        this.iconUrl = iconUrl;
        this.redDotKeys = redDotKeys;
        this.url = url;
        this.clickListener = clickListener;
        this.pageName = pageName;
        this.ctrlName = ctrlName;
    }
}
