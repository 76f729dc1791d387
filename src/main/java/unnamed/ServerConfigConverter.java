/*
 * Copies two fields of the server's upload response into a string map under the keys "enable" and
 * "sampleRate".
 */
package unnamed;

import com.alibaba.android.dingtalk.livebase.model.LiveEventUploadRspObject;

import java.util.HashMap;
import java.util.Map;

/** The event reporter's settings from the server's upload settings. */
public final class ServerConfigConverter {
    private ServerConfigConverter() {
    }

    public static Map<String, String> convert(LiveEventUploadRspObject upload) {
        // A fresh map on each call; a null upload throws NullPointerException at the first field
        // read.
        Map<String, String> config = new HashMap<>();
        config.put("enable", String.valueOf(upload.enable));
        config.put("sampleRate", String.valueOf(upload.sampleRate));
        return config;
    }
}
