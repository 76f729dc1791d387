/*
 * Collects the live screens' drawable resource ids under fixed names, each constant copying the
 * R.drawable id generated for the resource of that name.
 */
package unnamed;

/**
 * Resource ids (drawables) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class LiveDrawables {

    /**
     * The values are ids, to be loaded through a Context or set on a view as a resource. The
     * barrage on/off, camera open/off and checkbox checked/unchecked/disabled names come in sets,
     * and each member of a set is its own resource with its own id.
     */
    public static final int live_bg_chapter_portrait_mask = R.drawable.live_bg_chapter_portrait_mask;
    public static final int live_bg_commerce_label_dark = R.drawable.live_bg_commerce_label_dark;
    public static final int live_bg_dialog_bottom_r8 = R.drawable.live_bg_dialog_bottom_r8;
    public static final int live_bg_dialog_r8 = R.drawable.live_bg_dialog_r8;
    public static final int live_bg_dialog_right_r8 = R.drawable.live_bg_dialog_right_r8;
    public static final int live_bg_seek_bar_clip = R.drawable.live_bg_seek_bar_clip;
    public static final int live_checkbox_checked = R.drawable.live_checkbox_checked;
    public static final int live_checkbox_disabled = R.drawable.live_checkbox_disabled;
    public static final int live_checkbox_unchecked = R.drawable.live_checkbox_unchecked;
    public static final int live_icon_barrage_off = R.drawable.live_icon_barrage_off;
    public static final int live_icon_barrage_on = R.drawable.live_icon_barrage_on;
    public static final int live_icon_camera_off = R.drawable.live_icon_camera_off;
    public static final int live_icon_camera_open = R.drawable.live_icon_camera_open;
    public static final int live_icon_toolbox_clip = R.drawable.live_icon_toolbox_clip;
    public static final int live_icon_toolbox_recommend_card = R.drawable.live_icon_toolbox_recommend_card;
    public static final int live_icon_toolbox_share = R.drawable.live_icon_toolbox_share;
    public static final int live_thumb_seek_bar_circle = R.drawable.live_thumb_seek_bar_circle;

    /**
     * The private constructor means the class only serves its static ids.
     */
    private LiveDrawables() {
    }
}
