/*
 * Turns one statistics entry into a string map and hands it to a Holmes worker as event
 * "sdk_stats" of "engine_flow", with the client's conference id read at the moment of sending.
 */
package unnamed;

import com.alibaba.android.dingtalk.live.business.holmes.IHolmesWorker;
import com.alibaba.android.dingtalk.live.ui.mcs.linkmic.ILinkMicClientInterface;

import java.util.HashMap;
import java.util.Map;

/** Sends the engine's statistics lines to Holmes, with the conference the client is in. */
public class SdkStatsReporter {
    private final ILinkMicClientInterface client;

    public SdkStatsReporter(ILinkMicClientInterface client) {
        this.client = client;
    }

    public void report(IHolmesWorker worker, SdkStatsLogEntry entry) {
        // A missing worker or entry drops the report silently.
        if (worker == null || entry == null) {
            return;
        }
        Map<String, String> args = new HashMap<>();
        args.put("log", entry.log);
        args.put("live_id", entry.liveId);
        args.put("conf_id", client.getConfId());
        // The flag goes out as "1" or "0", not as true or false.
        args.put("screencasting", entry.screencasting ? "1" : "0");
        worker.onEvent("engine_flow", "sdk_stats", args);
    }
}
