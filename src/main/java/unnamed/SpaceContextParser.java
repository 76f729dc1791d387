package unnamed;

import com.alibaba.lightapp.runtime.Plugin;

import org.json.JSONObject;

import java.util.Map;

/** The space context a page passes with a card call, as the card request keeps it (null for none). */
public final class SpaceContextParser {
    private SpaceContextParser() {
    }

    public static Map<String, String> parse(JSONObject spaceContext) {
        return Plugin.jsonObjectToMap(spaceContext);
    }
}
