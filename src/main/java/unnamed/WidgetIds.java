package unnamed;

/**
 * Resource ids (view ids) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class WidgetIds {

    public static final int conf_back_btn = R.id.conf_back_btn;
    public static final int ll_container = R.id.ll_container;
    public static final int privilege_guide_action = R.id.privilege_guide_action;
    public static final int privilege_guide_action_arrow = R.id.privilege_guide_action_arrow;
    public static final int privilege_guide_message = R.id.privilege_guide_message;
    public static final int scroll_view = R.id.scroll_view;
    public static final int subtitle_panel = R.id.subtitle_panel;

    private WidgetIds() {
    }
}
