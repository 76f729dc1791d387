package unnamed;

/**
 * Resource ids (sizes) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class DimenIds {

    public static final int dt_rich_input_panel_icon_size = R.dimen.dt_rich_input_panel_icon_size;
    /**
     * Same id as Dimens.live_barrage_list_height_portrait; both fields read the one resource.
     */
    public static final int live_barrage_list_height_portrait = R.dimen.live_barrage_list_height_portrait;
    public static final int live_copyright_marquee_margin_horizontal_landscape = R.dimen.live_copyright_marquee_margin_horizontal_landscape;
    public static final int live_copyright_marquee_margin_horizontal_portrait = R.dimen.live_copyright_marquee_margin_horizontal_portrait;
    public static final int live_copyright_marquee_to_title_margin_top = R.dimen.live_copyright_marquee_to_title_margin_top;
    public static final int live_replay_title_margin_top_landscape = R.dimen.live_replay_title_margin_top_landscape;
    public static final int live_replay_title_margin_top_portrait = R.dimen.live_replay_title_margin_top_portrait;
    public static final int live_room_interaction_effects_anim_height = R.dimen.live_room_interaction_effects_anim_height;
    public static final int live_room_interaction_effects_anim_portrait_top_margin = R.dimen.live_room_interaction_effects_anim_portrait_top_margin;
    public static final int live_room_title_widget_height = R.dimen.live_room_title_widget_height;

    /**
     * Private, so the class is never instantiated and only holds constants.
     */
    private DimenIds() {
    }
}
