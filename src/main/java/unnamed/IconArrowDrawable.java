package unnamed;

/** The arrow glyph drawn after a text (an organisation's name), sized by width and height apart. */
public class IconArrowDrawable extends IconFontDrawable {

    public IconArrowDrawable(String text, int color) {
        super(text, color);
    }

    public void setIconWidth(int width) {
        setSize(width, getIntrinsicHeight());
    }

    public void setIconHeight(int height) {
        setSize(getIntrinsicWidth(), height);
    }
}
