package unnamed;

/**
 * Resource ids (animations) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class AnimIds {

    public static final int anim_photo_browser_video_speed = R.anim.anim_photo_browser_video_speed;

    private AnimIds() {
    }
}
