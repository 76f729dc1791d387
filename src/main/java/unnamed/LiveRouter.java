package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

/** The live part's web-page router. */
public final class LiveRouter {
    private LiveRouter() {
    }

    public static void openUrl(Activity activity, Bundle args) {
        PageRouter.open(activity, args);
    }

    /** Whether the activity shows in portrait. */
    public static boolean isPortrait(Activity activity) {
        return activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    // The share panel, feedback, live notes and report pages are other modules' (not in this
    // build): these log what they would open.

    public static void shareLiveInfo(Activity activity, LiveShareInfo shareInfo) {
        AppLogger2.log("[LiveRouter] ", "shareLiveInfo ", shareInfo == null ? null : shareInfo.liveUuid);
    }

    public static void share(Activity activity, LiveShareInfo shareInfo, int shareType, int shareSource) {
        AppLogger2.log("[LiveRouter] ", "share ", shareInfo == null ? null : shareInfo.liveUuid, " type=", shareType, " source=", shareSource);
    }

    public static void openFeedback(String bizType, String liveUuid, String from) {
        AppLogger2.log("[LiveRouter] ", "openFeedback ", bizType, " ", liveUuid, " from ", from);
    }

    public static void openQuickNote(Activity activity, String liveUuid, String cid, long anchorId) {
        AppLogger2.log("[LiveRouter] ", "openQuickNote ", liveUuid);
    }

    public static void openReport(Activity activity, String liveUuid, long anchorId, String cid) {
        AppLogger2.log("[LiveRouter] ", "openReport ", liveUuid, " anchor=", anchorId);
    }

    public static void openReportWithOrg(Activity activity, String liveUuid, long anchorId, String cid, long orgId) {
        AppLogger2.log("[LiveRouter] ", "openReport ", liveUuid, " anchor=", anchorId, " org=", orgId);
    }
}
