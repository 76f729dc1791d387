package unnamed;

/**
 * Resource ids (drawables) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class ConfDrawables {

    public static final int icon_hands_up = R.drawable.icon_hands_up;
    public static final int icon_leave = R.drawable.icon_leave;

    private ConfDrawables() {
    }
}
