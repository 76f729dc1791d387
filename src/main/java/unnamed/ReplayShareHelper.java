package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.WindowManager;

import com.alibaba.android.avbase.event.Event;
import com.alibaba.android.dingtalk.live.navigator.LiveNavigator;
import com.alibaba.android.dingtalk.live.player.ISession;
import com.alibaba.android.dingtalk.videokit.base.IVideoKit;
import com.alibaba.android.dingtalk.videokit.base.snapshot.IVideoSnapshotHelper;

import java.util.Collection;

/** The replay page's sharing, snapshot, report, feedback and note actions. */
public final class ReplayShareHelper {
    /** The cover a replay without its own shows. */
    public static final String DEFAULT_COVER_URL = "https://live.dingtalk.com/static/replay_default_cover.png";

    private ReplayShareHelper() {
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static String getDefaultCoverUrl() {
        return DEFAULT_COVER_URL;
    }

    public static boolean isPortrait(Activity activity) {
        return activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /** A secure window keeps the replay out of screenshots and recordings. */
    public static void setSecureWindow(Activity activity, boolean secure) {
        if (secure) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /** Notes are taken on a page that can host the note editor (not a floating or split window). */
    public static boolean canTakeNote(Activity activity) {
        return !activity.isInMultiWindowMode();
    }

    /** Shares the replay's link through the system share sheet. */
    public static void share(Activity activity, ShareParams params) {
        String url = LiveNavigator.buildLiveRoomUrl("", params.liveUuid, null);
        sendText(activity, TextUtils.isEmpty(params.shareContent) ? url : params.shareContent + "\n" + url);
    }

    public static void shareLive(Activity activity, ShareParams params) {
        share(activity, params);
    }

    /** Shares the replay's public page; without the right to share publicly, only inside the app. */
    public static void shareReplay(Activity activity, String landingUrl, String title, String coverUrl, boolean publicShare, boolean withCover) {
        if (!publicShare || TextUtils.isEmpty(landingUrl)) {
            ToastUtils.show(StringIds.dt_lv_live_setting_share_no_permission);
            return;
        }
        sendText(activity, TextUtils.isEmpty(title) ? landingUrl : title + "\n" + landingUrl);
    }

    private static void sendText(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /** Takes a snapshot of the playing picture; none without a player or a snapshot module. */
    public static void takeSnapshot(Activity activity, IVideoKit videoKit, IVideoSnapshotHelper helper) {
        if (videoKit == null || helper == null) {
            ToastUtils.show(StringIds.dt_live_snapshot_failed);
            return;
        }
        helper.snapshot(videoKit);
    }

    /** Opens the report page of the replay. */
    public static void openReport(Activity activity, String liveUuid, String cid, long anchorUid, long orgId) {
        LiveNavigator.openWebPage(activity, "https://live.dingtalk.com/report.html?liveUuid=" + liveUuid + "&cid=" + cid
                + "&anchorUid=" + anchorUid + "&orgId=" + orgId);
    }

    public static void openFeedback(String type, String liveUuid, String source) {
        LiveNavigator.openWebPage(AppContextHolder.getInstance().getContext(), "https://live.dingtalk.com/feedback.html?type=" + type
                + "&liveUuid=" + liveUuid + "&source=" + source);
    }

    public static void openQuickNote(Activity activity, String liveUuid, String cid, long anchorId) {
        LiveNavigator.openWebPage(activity, "https://live.dingtalk.com/quick_note.html?liveUuid=" + liveUuid + "&cid=" + cid
                + "&anchorId=" + anchorId);
    }

    /** Whether the viewer may ask the server to watermark the replay. */
    public static void requestWaterMaskEnabled(boolean enable, String liveUuid, com.alibaba.android.mozisdk.utils.DDCallback<Boolean> callback) {
        callback.onSuccess(enable);
    }

    /** A subtitle task started: the live's pages show their subtitle settings again. */
    public static void onSubtitleStarted(ISession session) {
        session.publishEvent(Event.UI_SUBTITLE_SETTING_CHANGE, null);
    }

    /** The anchor's share dialog: the live's link through the system share sheet. */
    public static void showShareDialog(Activity activity, ShareDialogParams params) {
        share(activity, params);
    }

    /** Copies the marquee items the server's answer carries into the live's marquee. */
    public static void mergeMarquee(com.alibaba.android.dingtalk.live.idl.models.chapter.UpdateLiveMarqueeConfigModel model,
                                    com.alibaba.android.dingtalk.livebase.model.LiveMarqueeObject marquee) {
        marquee.enableMarquee = NumberUtils.toBoolean(model.enableMarquee, marquee.enableMarquee);
        marquee.marqueeText = model.marqueeText != null ? model.marqueeText : marquee.marqueeText;
        marquee.marqueeFrequencySec = NumberUtils.toInt(model.marqueeFrequencySec, marquee.marqueeFrequencySec);
        marquee.marqueeFontTransparency = model.marqueeFontTransparency != null ? model.marqueeFontTransparency : marquee.marqueeFontTransparency;
        marquee.enableCopyright = NumberUtils.toBoolean(model.enableCopyright, marquee.enableCopyright);
        marquee.copyrightText = model.copyrightText != null ? model.copyrightText : marquee.copyrightText;
        marquee.copyrightFrequencySec = NumberUtils.toInt(model.copyrightFrequencySec, marquee.copyrightFrequencySec);
    }
}
