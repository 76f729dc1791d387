package unnamed;

/** One item of a live room's "more" menu: its function id, title and red dot, with an icon-font text and colour or a picture. */
public class MoreMenuItem {
    public final int id;
    public final String title;
    public final boolean redDot;
    public final String iconText;
    public final int iconColor;
    public final int iconRes;

    public MoreMenuItem(int id, String title, boolean redDot, String iconText, int iconColor) {
        this(id, title, redDot, iconText, iconColor, 0);
    }

    public MoreMenuItem(int id, String title, boolean redDot, int iconRes) {
        this(id, title, redDot, null, 0, iconRes);
    }

    private MoreMenuItem(int id, String title, boolean redDot, String iconText, int iconColor, int iconRes) {
        this.id = id;
        this.title = title;
        this.redDot = redDot;
        this.iconText = iconText;
        this.iconColor = iconColor;
        this.iconRes = iconRes;
    }
}
