package unnamed;

/**
 * Resource ids (string lists) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class ArrayRes {

    public static final int copy_to_clipboard = R.array.copy_to_clipboard;
    public static final int profile_tab_title_v2 = R.array.profile_tab_title_v2;
    public static final int profile_tab_title_v3 = R.array.profile_tab_title_v3;

    private ArrayRes() {
    }
}
