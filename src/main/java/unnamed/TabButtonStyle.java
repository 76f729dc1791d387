package unnamed;

import android.graphics.drawable.Drawable;

/**
 * How a tab button looks: its title, its icon-font glyphs (string resource ids) for the normal
 * and the active state, or pictures (media ids, or drawables set by the tab app).
 */
public class TabButtonStyle {
    public final String title;
    public final int iconFontNormal;
    public final int iconFontActive;
    public final String iconMediaId;
    public final String activeIconMediaId;
    public Drawable iconNormal;
    public Drawable iconActive;
    /** What a screen reader says for a button with no title (the tab's name). */
    public String contentDescription;

    public TabButtonStyle(String title, int iconFontNormal, int iconFontActive, String iconMediaId, String activeIconMediaId) {
        this.title = title;
        this.iconFontNormal = iconFontNormal;
        this.iconFontActive = iconFontActive;
        this.iconMediaId = iconMediaId;
        this.activeIconMediaId = activeIconMediaId;
    }
}
