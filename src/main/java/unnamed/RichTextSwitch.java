package unnamed;

/**
 * The rich text switches: rich text messages, their input and their rendering (keys
 * "im"/"rich_text_*_android", see ImGrayEnv.isOn). Input and rendering need rich text itself.
 */
public final class RichTextSwitch {
    private RichTextSwitch() {
    }

    public static boolean isRichTextEnabled() {
        return ImGrayEnv.isOn("rich_text_enable_android");
    }

    public static boolean isRichTextInputEnabled() {
        return isRichTextEnabled() && ImGrayEnv.isOn("rich_text_input_android");
    }

    public static boolean isRichTextRenderEnabled() {
        return isRichTextEnabled() && ImGrayEnv.isOn("rich_text_render_android");
    }
}
