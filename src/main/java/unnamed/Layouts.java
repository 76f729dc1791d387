package unnamed;

/**
 * Resource ids (layouts) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class Layouts {

    public static final int activity_topic_feed_v2 = R.layout.activity_topic_feed_v2;
    public static final int fragment_tele_conf_language_setting_v2 = R.layout.fragment_tele_conf_language_setting_v2;
    public static final int item_tele_conf_language_v2 = R.layout.item_tele_conf_language_v2;
    public static final int layout_conf_mode_item = R.layout.layout_conf_mode_item;
    public static final int layout_conf_mode_item_v2 = R.layout.layout_conf_mode_item_v2;
    public static final int permission_request_reason_view = R.layout.permission_request_reason_view;

    private Layouts() {
    }
}
