package unnamed;

import com.alibaba.fastjson.JSONObject;

/** The params an ability is called with. */
public class AbilityData {
    private final JSONObject params;

    public AbilityData(JSONObject params) {
        this.params = params;
    }

    public JSONObject getParams() {
        return params;
    }
}
