package unnamed;

/**
 * Resource ids (drawables) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class DrawableRes2 {

    public static final int knock_relief_entrance_disable = R.drawable.knock_relief_entrance_disable;
    public static final int knock_relief_entrance_enable = R.drawable.knock_relief_entrance_enable;
    public static final int knock_relief_floating_ball_disable = R.drawable.knock_relief_floating_ball_disable;
    public static final int knock_relief_floating_ball_enable = R.drawable.knock_relief_floating_ball_enable;
    public static final int knock_relief_floating_sound_effects_disable = R.drawable.knock_relief_floating_sound_effects_disable;
    public static final int knock_relief_floating_sound_effects_enable = R.drawable.knock_relief_floating_sound_effects_enable;
    public static final int knock_relief_rank_disable = R.drawable.knock_relief_rank_disable;
    public static final int knock_relief_rank_enable = R.drawable.knock_relief_rank_enable;
    public static final int knock_relief_vibrate_disable = R.drawable.knock_relief_vibrate_disable;
    public static final int knock_relief_vibrate_enable = R.drawable.knock_relief_vibrate_enable;

    private DrawableRes2() {
    }
}
