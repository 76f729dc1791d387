/*
 * Lists profile, friends and org layouts under names equal to their R.layout fields. Each constant
 * carries the same int, and the class holds nothing else.
 */
package unnamed;

/**
 * Resource ids (layouts) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class LayoutRes3 {

    /**
     * Each right-hand name is derived from a file in src/main/res, so removing or renaming that
     * file breaks this line at compile time.
     */
    public static final int activity_join_group_request = R.layout.activity_join_group_request;
    public static final int activity_my_profile_v3 = R.layout.activity_my_profile_v3;
    public static final int activity_my_profile_v4 = R.layout.activity_my_profile_v4;
    public static final int activity_new_friends = R.layout.activity_new_friends;
    public static final int activity_working_status_edit = R.layout.activity_working_status_edit;
    public static final int fragment_friends = R.layout.fragment_friends;
    public static final int fragment_my_orgs = R.layout.fragment_my_orgs;
    public static final int fragment_my_profile = R.layout.fragment_my_profile;
    public static final int item_my_friends_header = R.layout.item_my_friends_header;
    public static final int item_my_profile_row = R.layout.item_my_profile_row;
    public static final int layout_profile_view_custom_item = R.layout.layout_profile_view_custom_item;
    public static final int layout_profile_view_name_card = R.layout.layout_profile_view_name_card;
    public static final int layout_profile_view_name_card_v2 = R.layout.layout_profile_view_name_card_v2;
    public static final int layout_verify_pwd = R.layout.layout_verify_pwd;

    /**
     * The private constructor keeps anyone from creating an instance.
     */
    private LayoutRes3() {
    }
}
