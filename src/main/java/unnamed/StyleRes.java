package unnamed;

/**
 * Resource ids (styles) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class StyleRes {

    public static final int CustomDialog = R.style.CustomDialog;
    public static final int DtTheme_TransparentStatusBar = R.style.DtTheme_TransparentStatusBar;
    public static final int PopupWindowAnimationToLeftBottom = R.style.PopupWindowAnimationToLeftBottom;
    public static final int PopupWindowAnimationToLeftTop = R.style.PopupWindowAnimationToLeftTop;
    public static final int PopupWindowAnimationToRightBottom = R.style.PopupWindowAnimationToRightBottom;
    public static final int PopupWindowAnimationToRightTop = R.style.PopupWindowAnimationToRightTop;
    public static final int Theme_Transparent = R.style.Theme_Transparent;

    private StyleRes() {
    }
}
