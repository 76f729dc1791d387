package unnamed;

/**
 * Resource ids (strings) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class ConfigStrings {

    public static final int app_corp_id = R.string.app_corp_id;
    public static final int enterprise_config_merge_policy = R.string.enterprise_config_merge_policy;

    private ConfigStrings() {
    }
}
