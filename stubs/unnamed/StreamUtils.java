// Stand-in for the mozi RTC SDK's stream helpers (an engine).
package unnamed;

import com.alibaba.android.mozisdk.mozi.client.RtcStream;

public final class StreamUtils {
    private StreamUtils() {
    }

    /** The stream's id; null for no stream. */
    public static String getStreamId(RtcStream stream) {
        return stream == null ? null : stream.getStreamId();
    }
}
