package unnamed;

/**
 * Resource ids (drawables) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class ChatStringIds {

    public static final int dt_im_vip_active_icon = R.drawable.dt_im_vip_active_icon;
    public static final int dt_im_voice_bg_result_active = R.drawable.dt_im_voice_bg_result_active;
    public static final int dt_im_voice_bg_result_inactive = R.drawable.dt_im_voice_bg_result_inactive;
    public static final int dt_im_voice_bg_top_corner_18_drawable = R.drawable.dt_im_voice_bg_top_corner_18_drawable;
    public static final int dt_im_voice_polish_member_icon = R.drawable.dt_im_voice_polish_member_icon;
    public static final int item_chat_toolbar_sticky_gradient_white_mode = R.drawable.item_chat_toolbar_sticky_gradient_white_mode;

    private ChatStringIds() {
    }
}
