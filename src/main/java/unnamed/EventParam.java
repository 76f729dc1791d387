package unnamed;

import com.alibaba.fastjson.JSONObject;

/** An event of a card or Durbo page: its type, its arguments and its usage-record info. */
public class EventParam {
    public String eventType;
    public JSONObject arguments;
    public JSONObject utInfo;
    public JSONObject extra;
}
