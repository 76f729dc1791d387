/*
 * Writes one IM log line per encode outcome, tagged reuse, failure or success. Each line carries
 * the business type, the caller and the input path.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.video.VideoInfo;

/** The outcomes of video encodes, written to the IM log for diagnosis. */
public final class VideoEncodeStats {
    private VideoEncodeStats() {
    }

    public static void reportReuse(String input, String biz, VideoInfo info, String caller) {
        ImLogger.info("VideoEncodeStats", "reuse ", biz, " ", caller, " ", input);
    }

    /**
     * The line holds the code and reason after biz and caller, with the input path last.
     */
    public static void reportFailure(String input, String biz, String code, String reason, VideoInfo info, String caller, boolean original, int retry) {
        ImLogger.info("VideoEncodeStats", "failure ", biz, " ", caller, " ", code, " ", reason, " ", input);
    }

    public static void reportSuccess(String input, String biz, long outputSize, long costMs, VideoInfo info, String caller, boolean original) {
        ImLogger.info("VideoEncodeStats", "success ", biz, " ", caller, " size=", outputSize, " cost=", costMs, " ", input);
    }
}
