package unnamed;

/**
 * Resource ids (string lists) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class ImArrayRes {

    public static final int menu_category_item = R.array.menu_category_item;

    private ImArrayRes() {
    }
}
