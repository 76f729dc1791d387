package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

import com.alibaba.android.dingtalk.live.player.ISession;
import com.alibaba.android.dingtalk.live.share.LiveShareHelper;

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

    public static void shareLiveInfo(Activity activity, LiveShareInfo shareInfo) {
        AppLogger2.log("[LiveRouter] ", "shareLiveInfo ", shareInfo == null ? null : shareInfo.liveUuid);
        showSharePanel(activity, shareInfo);
    }

    public static void share(Activity activity, LiveShareInfo shareInfo, int shareType, int shareSource) {
        AppLogger2.log("[LiveRouter] ", "share ", shareInfo == null ? null : shareInfo.liveUuid, " type=", shareType, " source=", shareSource);
        showSharePanel(activity, shareInfo);
    }

    /** The room's share panel, on the room the page is open on and the live shared. */
    private static void showSharePanel(Activity activity, LiveShareInfo shareInfo) {
        LiveContext room = LiveManager.getInstance().getLiveContext();
        ISession session = LiveSessionHolder.getInstance().getCurrentSession();
        Bundle extras = new Bundle();
        // the room the page was opened on, else the one its live's detail names
        extras.putString("roomId", room.getRoomId() != null || session == null ? room.getRoomId() : session.getData().getFromRoomId());
        extras.putString("liveUuid", shareInfo != null ? shareInfo.liveUuid : room.getLiveUuid());
        LiveShareHelper.showLiveShareWidget(activity, extras, null);
    }

    // The feedback, live notes and report pages are other modules' (not in this build): these log
    // what they would open.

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
