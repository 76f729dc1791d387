/*
 * Fourteen constant aliases, each copied from R.layout when the class initialises; the class holds
 * nothing else and cannot be instantiated, so code refers to these layouts through SearchLayouts
 * instead of through R.
 */
package unnamed;

/**
 * Resource ids (layouts) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class SearchLayouts {

    public static final int item_dept_search = R.layout.item_dept_search;
    public static final int item_ding_search = R.layout.item_ding_search;
    public static final int item_search_enterprise = R.layout.item_search_enterprise;
    public static final int item_search_external_contact = R.layout.item_search_external_contact;
    public static final int item_search_external_contact_org = R.layout.item_search_external_contact_org;
    public static final int item_search_function = R.layout.item_search_function;
    public static final int item_search_light_app = R.layout.item_search_light_app;
    /**
     * Renaming the layout file breaks this line at compile time, since R.layout then has no
     * item_search_new_2; the field name has to follow the resource name to keep the match.
     */
    public static final int item_search_new_2 = R.layout.item_search_new_2;
    public static final int item_search_template = R.layout.item_search_template;
    public static final int item_suggestion_guide_search = R.layout.item_suggestion_guide_search;
    public static final int layout_recall_search_result_tip = R.layout.layout_recall_search_result_tip;
    public static final int mail_item_search = R.layout.mail_item_search;
    public static final int search_item_tmpl_merge_msg = R.layout.search_item_tmpl_merge_msg;
    public static final int space_item_search = R.layout.space_item_search;

    /**
     * Private, so the class stays a holder of constants only.
     */
    private SearchLayouts() {
    }
}
