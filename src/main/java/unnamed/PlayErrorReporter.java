/*
 * Sends each failure both to the action tracker and to the app log.
 */
package unnamed;

import java.util.Map;

/** Reports a replay that failed to play. */
public final class PlayErrorReporter {
    private PlayErrorReporter() {
    }

    public static void report(String code, String stage, String replayId, String playUrl, Map<String, String> extra) {
        // The code becomes part of the event name, so stage, replay id and URL reach only the log.
        ActionTracker2.getInstance().ctrlClicked("Page_Live_Replay", "play_error_" + code, extra);
        AppLogger2.log("replay play error ", code, " stage ", stage, " ", replayId, " ", playUrl);
    }
}
