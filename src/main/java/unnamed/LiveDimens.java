/*
 * Holds the live room's sizes in two kinds. The R.dimen ids take their pixel values from the
 * resource files for the current configuration and need a Resources lookup. The three heights are
 * turned from fixed dp values into pixels by dp when the class loads, so they are ready to use as
 * they are.
 */
package unnamed;

import android.content.res.Resources;

/**
 * Resource ids (sizes) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class LiveDimens {

    /**
     * Each constant is the generated id of the resource with exactly this name, spelling included,
     * so renaming a resource means renaming its field here. The int is an id, not a size, and must
     * go through a call such as getDimensionPixelSize.
     */
    public static final int live_barrage_list_width = R.dimen.live_barrage_list_width;
    public static final int live_barrgae_input_width_landscape = R.dimen.live_barrgae_input_width_landscape;
    public static final int live_common_left_right_margin_landscape = R.dimen.live_common_left_right_margin_landscape;
    public static final int live_common_left_right_margin_portrait = R.dimen.live_common_left_right_margin_portrait;
    public static final int live_common_top_margin_landscape = R.dimen.live_common_top_margin_landscape;
    public static final int live_copyright_marquee_height = R.dimen.live_copyright_marquee_height;
    public static final int live_copyright_marquee_margin_horizontal_portrait = R.dimen.live_copyright_marquee_margin_horizontal_portrait;
    public static final int live_copyright_marquee_to_title_margin_top = R.dimen.live_copyright_marquee_to_title_margin_top;
    public static final int live_half_player_height = R.dimen.live_half_player_height;
    public static final int live_intro_rights_item_height = R.dimen.live_intro_rights_item_height;
    public static final int live_intro_rights_item_height_v2 = R.dimen.live_intro_rights_item_height_v2;
    public static final int live_intro_rights_total_height = R.dimen.live_intro_rights_total_height;
    public static final int live_random_marquee_margin_vertical = R.dimen.live_random_marquee_margin_vertical;
    public static final int live_replay_seekbar_height = R.dimen.live_replay_seekbar_height;
    public static final int live_replay_seekbar_to_comment_entry_margin_bottom = R.dimen.live_replay_seekbar_to_comment_entry_margin_bottom;
    public static final int live_room_bottom_container_margin_bottom_landscape = R.dimen.live_room_bottom_container_margin_bottom_landscape;
    public static final int live_room_bottom_container_margin_bottom_portrait = R.dimen.live_room_bottom_container_margin_bottom_portrait;
    public static final int live_room_bottom_tool_box_width = R.dimen.live_room_bottom_tool_box_width;
    public static final int live_room_comment_entry_height = R.dimen.live_room_comment_entry_height;
    public static final int live_room_quick_comment_height = R.dimen.live_room_quick_comment_height;
    public static final int live_room_quick_comment_margin_bottom = R.dimen.live_room_quick_comment_margin_bottom;
    public static final int live_room_title_margin_top_portrait = R.dimen.live_room_title_margin_top_portrait;
    public static final int live_room_title_widget_height = R.dimen.live_room_title_widget_height;
    public static final int live_title_left_right_margin_landscape = R.dimen.live_title_left_right_margin_landscape;
    public static final int live_title_left_right_margin_portrait = R.dimen.live_title_left_right_margin_portrait;
    public static final int live_top_hint_margin_landscape = R.dimen.live_top_hint_margin_landscape;
    public static final int live_top_hint_margin_portrait = R.dimen.live_top_hint_margin_portrait;
    public static final int live_top_margin_to_status_bar_portrait = R.dimen.live_top_margin_to_status_bar_portrait;

    /** Heights of the live room's bars and controls, in pixels of the device's density. */
    public static final int bottomBarHeight = dp(56);
    /**
     * These fields are set once, at class initialization, so they keep the density read at that
     * moment even if it changes later.
     */
    public static final int controlsHeightExpanded = dp(64);
    public static final int controlsHeightNormal = dp(48);

    /**
     * Scales by the system Resources' density and rounds to the nearest pixel: at density 2.75, 48
     * dp is 132 px, 56 dp is 154 px and 64 dp is 176 px. Resources.getSystem needs no Context,
     * which lets static field initializers call it.
     */
    private static int dp(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Private, so only the static members are used.
     */
    private LiveDimens() {
    }
}
