package unnamed;

/**
 * Resource ids (strings) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class ResStrings {

    public static final int dt_conference_setting = R.string.dt_conference_setting;

    private ResStrings() {
    }
}
