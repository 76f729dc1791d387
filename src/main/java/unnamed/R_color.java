package unnamed;

/**
 * Resource ids (colours) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class R_color {

    public static final int black_ff151515 = R.color.black_ff151515;

    private R_color() {
    }
}
