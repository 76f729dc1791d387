package unnamed;

/**
 * Resource ids (animations) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class AnimRes {

    public static final int left_in = R.anim.left_in;
    public static final int left_out = R.anim.left_out;
    public static final int recruit_anim_push_bottom_out = R.anim.recruit_anim_push_bottom_out;
    public static final int right_in = R.anim.right_in;
    public static final int right_out = R.anim.right_out;

    private AnimRes() {
    }
}
