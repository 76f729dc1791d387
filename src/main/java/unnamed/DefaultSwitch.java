package unnamed;

/**
 * A switch of the chat module (key "im"/"im_default_switch_android", on by default in gray builds, see ImGrayEnv.isOn).
 */
public final class DefaultSwitch {
    private DefaultSwitch() {
    }

    public static boolean isOn() {
        return ImGrayEnv.isOn("im_default_switch_android");
    }
}
