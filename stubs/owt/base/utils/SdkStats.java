// Stand-in for the OWT WebRTC client's statistics of one stream (device/engine: plain stand-in):
// its log lines.
package owt.base.utils;

import java.util.ArrayList;
import java.util.List;

public class SdkStats {
    private final List<LogData> logs = new ArrayList<>();

    public List<LogData> getLogs() {
        return logs;
    }
}
