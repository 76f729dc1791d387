package unnamed;

import com.alibaba.fastjson.JSONObject;

/** An intent a light app sends to the runtime: the action that picks its handler, its payload and extras. */
public class LightAppIntent {
    public String action;
    public JSONObject payload;
    public JSONObject extras;

    @Override
    public String toString() {
        return "LightAppIntent{action=" + action + ", payload=" + payload + ", extras=" + extras + "}";
    }
}
