package unnamed;

/**
 * Resource ids (view ids) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class IdRes4 {

    public static final int knock_ball_face = R.id.knock_ball_face;
    public static final int knock_ball_pop = R.id.knock_ball_pop;
    public static final int rv_settings = R.id.rv_settings;
    public static final int sanduo_face_anim = R.id.sanduo_face_anim;
    public static final int track_item_subtitle = R.id.track_item_subtitle;
    public static final int track_item_time = R.id.track_item_time;
    public static final int track_item_title = R.id.track_item_title;
    public static final int track_page_fragment_container = R.id.track_page_fragment_container;

    private IdRes4() {
    }
}
