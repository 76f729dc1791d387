package unnamed;

/**
 * Resource ids (styles) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class ThemeResources {

    public static final int TextEmotionAddDialogTheme = R.style.TextEmotionAddDialogTheme;

    private ThemeResources() {
    }
}
