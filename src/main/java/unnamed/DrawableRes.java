/*
 * Holds static int constants copied from the generated R class, mostly drawable ids plus two
 * colour ids, behind a private constructor.
 */
package unnamed;

/**
 * Resource ids (colours, drawables) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class DrawableRes {

    /**
     * Each constant is set when the class is initialised, from the R field of the same name.
     */
    public static final int ding_vip_icon_angel_partner = R.drawable.ding_vip_icon_angel_partner;
    public static final int ding_vip_icon_default = R.drawable.ding_vip_icon_default;
    public static final int ding_vip_icon_mbti = R.drawable.ding_vip_icon_mbti;
    public static final int emotion_placeholder = R.drawable.emotion_placeholder;
    /**
     * DrawableRes3 also has icon_ding_member_valid. Both read R.drawable.icon_ding_member_valid,
     * so they hold the same id.
     */
    public static final int icon_ding_member_valid = R.drawable.icon_ding_member_valid;
    public static final int icon_mine_ai_avatar_cn_new = R.drawable.icon_mine_ai_avatar_cn_new;
    public static final int icon_mine_ai_avatar_en_new = R.drawable.icon_mine_ai_avatar_en_new;
    public static final int icon_set_gif_avatar_guide_cn = R.drawable.icon_set_gif_avatar_guide_cn;
    public static final int icon_set_gif_avatar_guide_en = R.drawable.icon_set_gif_avatar_guide_en;
    public static final int knock_relief_setting_bg = R.drawable.knock_relief_setting_bg;
    public static final int recruitment_icon_mosaic = R.drawable.recruitment_icon_mosaic;
    public static final int recruitment_title_mosaic = R.drawable.recruitment_title_mosaic;
    /**
     * These two read R.color rather than R.drawable, so they are colour ids even though the class
     * name says drawables.
     */
    public static final int text_press_black_level2 = R.color.text_press_black_level2;
    public static final int text_press_black_level3 = R.color.text_press_black_level3;

    /**
     * No instance is ever made; only the constants are used.
     */
    private DrawableRes() {
    }
}
