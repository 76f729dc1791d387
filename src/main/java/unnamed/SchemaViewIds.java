package unnamed;

/**
 * Resource ids (view ids) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class SchemaViewIds {

    public static final int durbo_schema_action_on_long_tap_data_id = R.id.durbo_schema_action_on_long_tap_data_id;
    public static final int durbo_schema_action_on_tap_data_id = R.id.durbo_schema_action_on_tap_data_id;
    public static final int durbo_schema_dx_view_component_info_id = R.id.durbo_schema_dx_view_component_info_id;
    public static final int durbo_schema_dx_view_template_info_id = R.id.durbo_schema_dx_view_template_info_id;

    private SchemaViewIds() {
    }
}
