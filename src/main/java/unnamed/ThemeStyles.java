package unnamed;

/**
 * Resource ids (styles) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class ThemeStyles {

    public static final int DtTheme_Fullscreen = R.style.DtTheme_Fullscreen;

    private ThemeStyles() {
    }
}
