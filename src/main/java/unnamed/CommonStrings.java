package unnamed;

/**
 * Resource ids (strings) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class CommonStrings {

    public static final int dt_common_fail_retry_later = R.string.dt_common_fail_retry_later;
    public static final int dt_live_comment_disable_tips = R.string.dt_live_comment_disable_tips;

    private CommonStrings() {
    }
}
