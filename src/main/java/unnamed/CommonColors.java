package unnamed;

/**
 * Resource ids (colours) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class CommonColors {

    public static final int transparent = R.color.transparent;
    public static final int ui_common_blue1_color = R.color.ui_common_blue1_color;

    private CommonColors() {
    }
}
