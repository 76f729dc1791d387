package unnamed;

import com.alibaba.android.dingtalk.wave.card.durbo.DurboNode;
import com.alibaba.fastjson.JSONObject;

/** An event of a card or Durbo page: its type, its arguments, its usage-record info and its node. */
public class EventParam {
    public String eventType;
    public JSONObject arguments;
    public JSONObject utInfo;
    public JSONObject extra;
    /** The rendered node the event comes from, if any. */
    public DurboNode node;

    /** The event a schema's event props give ("eventType", "arguments", "utInfo"); null for none. */
    public static EventParam parse(JSONObject json) {
        return json == null ? null : create(json);
    }

    /** As parse, an empty event for none. */
    public static EventParam create(JSONObject json) {
        EventParam event = new EventParam();
        if (json != null) {
            event.eventType = json.getString("eventType");
            event.arguments = json.getJSONObject("arguments");
            event.utInfo = json.getJSONObject("utInfo");
        }
        return event;
    }
}
