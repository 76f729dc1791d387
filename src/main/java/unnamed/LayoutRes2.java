/*
 * Maps layout names to their R.layout ids one to one; each constant equals the field it copies.
 * The class has no state or behaviour beyond holding these ints.
 */
package unnamed;

/**
 * Resource ids (layouts) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class LayoutRes2 {

    /**
     * A field compiles only while a layout file of exactly that name exists in src/main/res, so
     * renaming a file means changing the right-hand side here.
     */
    public static final int activity_setting_msg = R.layout.activity_setting_msg;
    public static final int knock_relief_ball_layout = R.layout.knock_relief_ball_layout;
    public static final int knock_relief_setting_layout = R.layout.knock_relief_setting_layout;
    public static final int layout_my_name_card_v5 = R.layout.layout_my_name_card_v5;
    public static final int layout_my_name_card_v6 = R.layout.layout_my_name_card_v6;
    public static final int layout_my_name_card_v7 = R.layout.layout_my_name_card_v7;
    public static final int sanduo_layout = R.layout.sanduo_layout;
    public static final int track_activity_track = R.layout.track_activity_track;
    /**
     * Five of the six track_item_ layouts come as a plain file and a _v2 file, each with its own
     * id. Editing one of a pair leaves the other unchanged; track_item_summary has no _v2 partner.
     */
    public static final int track_item_file = R.layout.track_item_file;
    public static final int track_item_file_v2 = R.layout.track_item_file_v2;
    public static final int track_item_link = R.layout.track_item_link;
    public static final int track_item_link_v2 = R.layout.track_item_link_v2;
    public static final int track_item_pic_video = R.layout.track_item_pic_video;
    public static final int track_item_pic_video_v2 = R.layout.track_item_pic_video_v2;
    public static final int track_item_recent_conversation = R.layout.track_item_recent_conversation;
    public static final int track_item_recent_conversation_v2 = R.layout.track_item_recent_conversation_v2;
    public static final int track_item_recent_use = R.layout.track_item_recent_use;
    public static final int track_item_recent_use_v2 = R.layout.track_item_recent_use_v2;
    public static final int track_item_summary = R.layout.track_item_summary;
    public static final int view_mini_profile_item_v4 = R.layout.view_mini_profile_item_v4;
    public static final int view_mini_profile_item_v5 = R.layout.view_mini_profile_item_v5;

    /**
     * Private, so the class is never instantiated and serves only as a holder of constants.
     */
    private LayoutRes2() {
    }
}
