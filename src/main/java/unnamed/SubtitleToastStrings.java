package unnamed;

/**
 * Resource ids (strings) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class SubtitleToastStrings {

    public static final int dt_live_anchor_change_subtitle = R.string.dt_live_anchor_change_subtitle;
    public static final int dt_live_anchor_close_subtitle = R.string.dt_live_anchor_close_subtitle;

    private SubtitleToastStrings() {
    }
}
