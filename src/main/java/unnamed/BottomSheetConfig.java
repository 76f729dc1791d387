package unnamed;

/**
 * The unified bottom sheet: on in gray builds, and by the key "im"/"bottom_sheet_android".
 */
public final class BottomSheetConfig {
    private static final BottomSheetConfig INSTANCE = new BottomSheetConfig();

    public static BottomSheetConfig getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return ImGrayEnv.isOn("bottom_sheet_android");
    }
}
