/*
 * Collects string resource ids under one class, each field copying R.string's value of the same
 * name; the text itself lives in the string resources, so wording changes there need no edit here.
 */
package unnamed;

/**
 * Resource ids (strings) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class R_string {

    /**
     * A long resource name reads like a sentence, but the text shown comes from the resource
     * value, so the name and the text may differ.
     */
    public static final int anchor_failure_re_anchor_to_the_environment_shown_in_the_reference = R.string.anchor_failure_re_anchor_to_the_environment_shown_in_the_reference;
    public static final int download_map_fail = R.string.download_map_fail;
    public static final int find_plane_fail = R.string.find_plane_fail;
    public static final int find_plane_hint = R.string.find_plane_hint;
    public static final int map_download_progress = R.string.map_download_progress;
    public static final int network_error = R.string.network_error;
    public static final int ok = R.string.ok;
    public static final int please_point_the_phone_at_an_area_with_rich_spatial_texture = R.string.please_point_the_phone_at_an_area_with_rich_spatial_texture;
    public static final int resource_load_fail = R.string.resource_load_fail;
    public static final int resource_loading = R.string.resource_loading;
    public static final int retry = R.string.retry;
    public static final int scene_app_illegal = R.string.scene_app_illegal;
    public static final int scene_not_available = R.string.scene_not_available;
    public static final int scene_not_exist = R.string.scene_not_exist;

    /**
     * Only constants live here, so construction is blocked.
     */
    private R_string() {
    }
}
