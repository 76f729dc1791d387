package unnamed;

import com.alibaba.fastjson.JSONObject;

/** The data an ability's later result carries; empty when there is none. */
public class AbilityCallbackData {
    public final JSONObject data;

    public AbilityCallbackData() {
        this(new JSONObject());
    }

    public AbilityCallbackData(JSONObject data) {
        this.data = data;
    }
}
