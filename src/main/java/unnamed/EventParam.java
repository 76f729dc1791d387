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
}
