package unnamed;

/**
 * Resource ids (drawables, view ids) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class ResourceIds {

    public static final int container = R.id.container;
    public static final int dd_dx_web_image_result_listener_id = R.id.dd_dx_web_image_result_listener_id;
    public static final int dt_bg_rich_edit_setting_view = R.drawable.dt_bg_rich_edit_setting_view;
    public static final int wave_card_view_unique_id = R.id.wave_card_view_unique_id;

    private ResourceIds() {
    }
}
