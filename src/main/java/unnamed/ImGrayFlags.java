package unnamed;

/**
 * A switch of the chat module (key "im"/"im_gray_feature_android", on by default in gray builds, see ImGrayEnv.isOn).
 */
public final class ImGrayFlags {
    private ImGrayFlags() {
    }

    public static boolean isGrayEnabled() {
        return ImGrayEnv.isOn("im_gray_feature_android");
    }
}
