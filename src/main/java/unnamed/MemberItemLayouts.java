package unnamed;

/**
 * Resource ids (layouts) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class MemberItemLayouts {

    public static final int layout_mozi_member_list_item_v2 = R.layout.layout_mozi_member_list_item_v2;
    public static final int layout_mozi_member_list_item_v3 = R.layout.layout_mozi_member_list_item_v3;

    private MemberItemLayouts() {
    }
}
