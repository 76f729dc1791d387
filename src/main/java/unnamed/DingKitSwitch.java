package unnamed;

/**
 * A switch of the chat module (key "im"/"dingkit_android", on by default in gray builds, see ImGrayEnv.isOn).
 */
public final class DingKitSwitch {
    private DingKitSwitch() {
    }

    public static boolean isEnabled() {
        return ImGrayEnv.isOn("dingkit_android");
    }
}
