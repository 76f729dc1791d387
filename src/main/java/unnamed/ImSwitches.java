package unnamed;

/**
 * A switch of the chat module (key "im"/"im_switch_android", on by default in gray builds, see ImGrayEnv.isOn).
 */
public final class ImSwitches {
    private ImSwitches() {
    }

    public static boolean isSwitchOn() {
        return ImGrayEnv.isOn("im_switch_android");
    }
}
