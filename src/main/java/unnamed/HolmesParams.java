/*
 * Builds the string map of parameters that go with an anchor's live events. fromLiveInfo starts a
 * map from the live info, with role fixed to anchor. The other two methods add flags to a map the
 * caller passes in, overwriting any key of the same name.
 */
package unnamed;

import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;

import java.util.HashMap;
import java.util.Map;

/** The params an anchor's live-flow events carry. */
public final class HolmesParams {
    private HolmesParams() {
    }

    public static void setLinkMic(Map<String, String> params, boolean linkMic) {
        params.put("linkMic", linkMic ? "1" : "0");
    }

    public static Map<String, String> fromLiveInfo(LiveInfoObject liveInfo) {
        Map<String, String> params = new HashMap<>();
        params.put("liveUuid", liveInfo.liveUuid);
        params.put("streamUrl", liveInfo.inputStreamUrl);
        params.put("cid", liveInfo.cid);
        params.put("role", "anchor");
        return params;
    }

    /** Marks the event as the start of the live. */
    public static void putLiveStartFlags(Map<String, String> params) {
        params.put("isStart", "1");
    }
}
