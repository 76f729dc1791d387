package unnamed;

/**
 * The caring line that the ding footer (SolicitudeFooterView) shows under a list.
 */
public final class SolicitudeText {

    private SolicitudeText() {
    }

    public static String getText() {
        return ResourceUtils.getString(R.string.ding_solicitude_footer_text);
    }
}
