package unnamed;

import java.util.Map;

/** The parameters a live's traces carry. */
public final class LiveTraceParams {
    private LiveTraceParams() {
    }

    /** Whether the live lets viewers link in: "1" or "0". */
    public static void putLinkMicParams(Map<String, String> params, boolean enableLinkMic) {
        params.put("link_mic", enableLinkMic ? "1" : "0");
    }
}
