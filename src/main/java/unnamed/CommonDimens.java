package unnamed;

/**
 * Resource ids (sizes) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class CommonDimens {

    public static final int ui_common_body_text_size = R.dimen.ui_common_body_text_size;

    private CommonDimens() {
    }
}
