package unnamed;

/**
 * A switch of the chat module (key "im"/"ai_worker_auxiliary_android", on by default in gray builds, see ImGrayEnv.isOn).
 */
public final class AuxiliarySwitch {
    private AuxiliarySwitch() {
    }

    public static boolean isOn() {
        return ImGrayEnv.isOn("ai_worker_auxiliary_android");
    }
}
