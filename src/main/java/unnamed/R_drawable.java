package unnamed;

/**
 * Resource ids (drawables) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class R_drawable {

    public static final int rounded_bg = R.drawable.rounded_bg;

    private R_drawable() {
    }
}
