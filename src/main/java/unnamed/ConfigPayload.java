package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/** A user's device config (JSON) as DeviceCacheConfig keeps it in the device cache. */
public class ConfigPayload {
    public final JSONObject data;

    public ConfigPayload(JSONObject data) {
        this.data = data;
    }

    /** The payload a cached text holds; null when the text is no JSON object. */
    public static ConfigPayload parse(String text) {
        try {
            JSONObject data = JSON.parseObject(text);
            return data == null ? null : new ConfigPayload(data);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String serialize() {
        return data == null ? null : data.toJSONString();
    }
}
