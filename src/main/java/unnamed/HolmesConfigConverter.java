/*
 * Turns the upload response into a string map with two keys, enable and sampleRate, each taken
 * with String.valueOf, so a true flag becomes "true".
 */
package unnamed;

import com.alibaba.android.dingtalk.livebase.model.LiveEventUploadRspObject;

import java.util.HashMap;
import java.util.Map;

/** The server's event-upload settings as the live-flow reporter reads them. */
public final class HolmesConfigConverter {
    private HolmesConfigConverter() {
    }

    public static Map<String, String> convert(LiveEventUploadRspObject rsp) {
        Map<String, String> config = new HashMap<>();
        config.put("enable", String.valueOf(rsp.enable));
        config.put("sampleRate", String.valueOf(rsp.sampleRate));
        return config;
    }
}
