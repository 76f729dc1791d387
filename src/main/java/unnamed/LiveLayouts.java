/*
 * Collects the live screens' layout resource ids under fixed names, each constant copying the
 * R.layout id generated for the resource of that name.
 */
package unnamed;

/**
 * Resource ids (layouts) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class LiveLayouts {

    /**
     * These are layout ids to inflate, not views. Several layouts appear in more than one version,
     * suffixed with v2, v3 or a number, and each version is a separate resource with its own id;
     * nothing here chooses between them. Renaming or removing a layout in src/main/res makes its
     * line here fail to build.
     */
    public static final int activity_live_anchor = R.layout.activity_live_anchor;
    public static final int activity_live_clip = R.layout.activity_live_clip;
    public static final int activity_live_clip_v2 = R.layout.activity_live_clip_v2;
    public static final int activity_live_clip_v3 = R.layout.activity_live_clip_v3;
    public static final int dialog_live_intro_v2 = R.layout.dialog_live_intro_v2;
    public static final int dialog_live_intro_v3 = R.layout.dialog_live_intro_v3;
    public static final int fragment_live_auth_setting = R.layout.fragment_live_auth_setting;
    public static final int layout_create_live_activity_v2 = R.layout.layout_create_live_activity_v2;
    public static final int layout_half_play_view = R.layout.layout_half_play_view;
    public static final int layout_live_ai_write_button = R.layout.layout_live_ai_write_button;
    public static final int layout_live_create_page = R.layout.layout_live_create_page;
    public static final int live_dialog_bottom_sheet = R.layout.live_dialog_bottom_sheet;
    public static final int live_full_scene_view = R.layout.live_full_scene_view;
    public static final int live_layout_play_view = R.layout.live_layout_play_view;
    public static final int live_layout_play_view_v2 = R.layout.live_layout_play_view_v2;
    public static final int live_layout_start_live_preview = R.layout.live_layout_start_live_preview;
    public static final int live_portrait_view_1209 = R.layout.live_portrait_view_1209;
    public static final int live_portrait_view_241219 = R.layout.live_portrait_view_241219;
    public static final int live_portrait_view_v2 = R.layout.live_portrait_view_v2;
    public static final int live_portrait_view_v3 = R.layout.live_portrait_view_v3;
    public static final int view_live_simple_input_panel = R.layout.view_live_simple_input_panel;
    public static final int view_live_watch_permission = R.layout.view_live_watch_permission;
    public static final int view_live_watch_permission_250120 = R.layout.view_live_watch_permission_250120;
    public static final int view_video_seek = R.layout.view_video_seek;

    /**
     * The private constructor keeps this class a holder of static ids only.
     */
    private LiveLayouts() {
    }
}
