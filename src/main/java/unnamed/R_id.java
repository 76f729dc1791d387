/*
 * Collects the view ids the screens look up under one class, each field copying the generated R.id
 * value of the same name, so a field and its layout id must be renamed together; fields run in
 * alphabetical order, not by screen.
 */
package unnamed;

/**
 * Resource ids (view ids) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class R_id {

    /**
     * A lookup such as findViewById with any of these ids returns null where the inflated layout
     * does not declare that id.
     */
    public static final int ar_fragment_container = R.id.ar_fragment_container;
    public static final int ar_web_view_container = R.id.ar_web_view_container;
    public static final int banner = R.id.banner;
    public static final int btn_enter = R.id.btn_enter;
    public static final int btn_relocation = R.id.btn_relocation;
    public static final int center_logo = R.id.center_logo;
    /**
     * The map download views are spread over the list because of alphabetical order, and
     * tv_map_download_progress further down belongs with these two.
     */
    public static final int download_map_container = R.id.download_map_container;
    public static final int download_map_progressBar = R.id.download_map_progressBar;
    public static final int image_placeholder = R.id.image_placeholder;
    /**
     * The big and small recognition photo ids are separate views, and each must exist in the
     * layout that a caller inflates.
     */
    public static final int img_big_best_recognition_photo = R.id.img_big_best_recognition_photo;
    public static final int img_location = R.id.img_location;
    public static final int img_shoushou = R.id.img_shoushou;
    public static final int img_small_best_recognition_photo = R.id.img_small_best_recognition_photo;
    public static final int iv_back = R.id.iv_back;
    public static final int iv_busy_fail = R.id.iv_busy_fail;
    public static final int iv_finish = R.id.iv_finish;
    public static final int iv_location_fail = R.id.iv_location_fail;
    public static final int layout_root = R.id.layout_root;
    public static final int location_busy_container = R.id.location_busy_container;
    public static final int location_fail_container = R.id.location_fail_container;
    public static final int location_guide = R.id.location_guide;
    public static final int location_hint_container = R.id.location_hint_container;
    public static final int location_root = R.id.location_root;
    public static final int media_container = R.id.media_container;
    public static final int media_image_view = R.id.media_image_view;
    public static final int media_video_view = R.id.media_video_view;
    public static final int parent_logo = R.id.parent_logo;
    public static final int res_pre_handle = R.id.res_pre_handle;
    /**
     * These reference ids likewise come as a normal and a small variant.
     */
    public static final int tv_best_location_ref = R.id.tv_best_location_ref;
    public static final int tv_best_location_ref_small = R.id.tv_best_location_ref_small;
    public static final int tv_hint_location = R.id.tv_hint_location;
    public static final int tv_map_download_progress = R.id.tv_map_download_progress;
    public static final int tv_scene_name = R.id.tv_scene_name;

    /**
     * Only constants live here, so construction is blocked.
     */
    private R_id() {
    }
}
