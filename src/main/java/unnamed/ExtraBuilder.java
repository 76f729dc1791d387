package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The extra of a rich text message: its description, and whether it carries rich content. */
public final class ExtraBuilder {
    private ExtraBuilder() {
    }

    public static String build(String desc, boolean rich) {
        try {
            return new JSONObject().put("desc", desc).put("rich", rich).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
