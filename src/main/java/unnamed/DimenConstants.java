package unnamed;

/**
 * Resource ids (sizes) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class DimenConstants {

    public static final int dp17 = R.dimen.dp17;

    private DimenConstants() {
    }
}
