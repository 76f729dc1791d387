/*
 * Holds the replay screen's state: plain fields set from the intent, plus liveInfo once the live
 * server answers. Most getters prefer a non-empty liveInfo value and fall back to the intent's
 * field. Values are therefore usable before the answer and switch over after it. Feature checks
 * read objects nested in liveInfo and give null or false wherever a link in that chain is missing.
 * Clarity choices are rebuilt from the resolution URLs on each call.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.livebase.model.AdvertisementConfigObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalk.livebase.model.LiveMarqueeObject;
import com.alibaba.android.dingtalk.livebase.model.ResolutionUrlObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomBottomToolsExtensionObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomCustomExtensionItemObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomCustomExtensionObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The replay screen's view of one replay: the live it belongs to (from the intent or the live
 * server), the password typed for it, the clarity picked, and the room settings its live config
 * brought.
 */
public class ReplayData {
    public String liveUuid;
    public String cid;
    public String title;
    public String from;
    public String jumpUrl;
    public String landingUrl;
    public String extraInfo;
    public String liveNick;
    public String shareSource;
    public long anchorUid;
    /**
     * Set when the object is created, so watch time counts from construction.
     */
    public long watchStartTime = System.currentTimeMillis();
    public boolean guideShown;
    public boolean hasPraised;
    public LiveInfoObject liveInfo;
    private String password;
    private boolean firstFrameRendered;
    private boolean projecting;
    /**
     * Only the value 1 has a meaning here: isPortraitLocked treats it as locked.
     */
    private int displayState;
    private LiveUrlInfo currentUrlInfo;
    private AdvertisementConfigObject floatCardAd;
    private Object liveRoomConfig;
    private Object featureConfig;
    private Object colorfulCommentConfig;
    private int backgroundColor;
    private String hardwareDecodeConfig;

    public String getLiveUuid() {
        // Example: a liveInfo whose liveUuid is null or empty falls back to the intent's liveUuid.
        // TextUtils.isEmpty treats null and "" alike.
        return liveInfo != null && !TextUtils.isEmpty(liveInfo.liveUuid) ? liveInfo.liveUuid : liveUuid;
    }

    public String getCid() {
        return liveInfo != null && !TextUtils.isEmpty(liveInfo.cid) ? liveInfo.cid : cid;
    }

    public String getConversationId() {
        return getCid();
    }

    public String getTitle() {
        return liveInfo != null && !TextUtils.isEmpty(liveInfo.title) ? liveInfo.title : title;
    }

    public long getAnchorUid() {
        // Unlike the string getters, any liveInfo wins here, even one with an anchorId of 0.
        return liveInfo != null ? liveInfo.anchorId : anchorUid;
    }

    public String getShareContent() {
        return getTitle();
    }

    public boolean hasLiveInfo() {
        // The live counts as loaded only with a play address, not merely with a liveInfo.
        return liveInfo != null && !TextUtils.isEmpty(liveInfo.playUrl);
    }

    public LiveRoomCustomExtensionObject getExtensionInfo() {
        return liveInfo != null ? liveInfo.roomCustomExtension : null;
    }

    public boolean hasCardExtension() {
        return getExtensionInfo() != null && getExtensionInfo().cardExtension != null;
    }

    public void clearCardExtension() {
        if (getExtensionInfo() != null) {
            // Clears the card on liveInfo's own extension object, so every later reader of
            // liveInfo sees it gone.
            getExtensionInfo().cardExtension = null;
        }
    }

    /** The first item of the recommend card extension, when the live has one. */
    public LiveRoomCustomExtensionItemObject getRecommendCard() {
        LiveRoomCustomExtensionObject ext = getExtensionInfo();
        LiveRoomBottomToolsExtensionObject card = ext != null ? ext.recommendCardExtensionObject : null;
        // Null unless the card exists and its list holds at least one item.
        return card != null && card.extensions != null && !card.extensions.isEmpty() ? card.extensions.get(0) : null;
    }

    public boolean isRecommendEnabled() {
        return getRecommendCard() != null;
    }

    public boolean isBottomToolsVisible() {
        return getExtensionInfo() != null && getExtensionInfo().bottomToolsExtension != null;
    }

    public LiveMarqueeObject getMarqueeObject() {
        return liveInfo != null && liveInfo.liveSecuritySettingObject != null ? liveInfo.liveSecuritySettingObject.liveMarqueeModel : null;
    }

    public boolean isCopyrightMarqueeEnabled() {
        return getMarqueeObject() != null && getMarqueeObject().enableCopyright;
    }

    public boolean isRandomMarqueeEnabled() {
        return getMarqueeObject() != null && getMarqueeObject().enableMarquee;
    }

    /** Whether this user may play the replay: a live the server gave no play address is refused. */
    public PlayCheckResult getPlayCheck() {
        // Null, not a refusal, while liveInfo has not arrived.
        if (liveInfo == null) {
            return null;
        }
        PlayCheckResult result = new PlayCheckResult();
        result.allowed = !TextUtils.isEmpty(liveInfo.playUrl);
        return result;
    }

    /** When the background colour is picked from the picture: a second into the replay. */
    public long getCaptureTimeSeconds() {
        return 1L;
    }

    public boolean isFillScreenHidden() {
        // The fill-screen control stays hidden until the server's liveInfo is present.
        return liveInfo == null;
    }

    public boolean isChapterEnabled() {
        return liveInfo != null && liveInfo.enableAIChapter;
    }

    public List<ChapterPoint> getChapters() {
        return null;
    }

    public void setDisplayState(int state) {
        displayState = state;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    /** The replay's addresses by clarity, highest first, as the live's resolution URLs give them. */
    public List<LiveUrlInfo> getUrlInfoList() {
        if (liveInfo == null || liveInfo.resolutionUrlObject == null) {
            return null;
        }
        ResolutionUrlObject r = liveInfo.resolutionUrlObject;
        List<LiveUrlInfo> list = new ArrayList<>();
        // The order of this table fixes the list order, highest clarity first. Each label serves
        // as both resolution and clarity name.
        String[][] all = {{"1080p", r.liveUrl1080}, {"720p", r.liveUrl720}, {"360p", r.liveUrl360}, {"180p", r.liveUrl180}};
        for (String[] e : all) {
            if (!TextUtils.isEmpty(e[1])) {
                LiveUrlInfo info = new LiveUrlInfo();
                info.resolution = e[0];
                info.clarityName = e[0];
                info.url = e[1];
                // index is the position in the returned list, so skipped clarities leave no gaps.
                // For example, with only 720p and 180p set, they get 0 and 1.
                info.index = list.size();
                list.add(info);
            }
        }
        // An empty list becomes null, so callers need to test only for null.
        return list.isEmpty() ? null : list;
    }

    /** The clarity the live names as default, else the first. */
    public LiveUrlInfo getDefaultUrlInfo() {
        List<LiveUrlInfo> list = getUrlInfoList();
        if (list == null) {
            return null;
        }
        for (LiveUrlInfo info : list) {
            // liveInfo is non-null here because a list came back. Example: with defaultResolution
            // 720p and both 1080p and 720p present, this returns the entry with index 1. An
            // unknown or null default falls through to 1080p, the first entry.
            if (TextUtils.equals(info.resolution, liveInfo.resolutionUrlObject.defaultResolution)) {
                return info;
            }
        }
        return list.get(0);
    }

    public void setCurrentUrlInfo(LiveUrlInfo info) {
        currentUrlInfo = info;
    }

    public boolean isPortraitLocked() {
        return displayState == 1;
    }

    public boolean isProjecting() {
        return projecting;
    }

    public void setProjecting(boolean projecting) {
        this.projecting = projecting;
    }

    public boolean isFirstFrameRendered() {
        return firstFrameRendered;
    }

    public void markFirstFrameRendered() {
        // A one-way flag: nothing here sets it back to false.
        firstFrameRendered = true;
    }

    public void setFloatCardAd(AdvertisementConfigObject ad) {
        floatCardAd = ad;
    }

    public void setAdFloatCardData(AdvertisementConfigObject ad) {
        // Writes the same field as setFloatCardAd.
        floatCardAd = ad;
    }

    public void setLiveRoomConfig(Object config) {
        liveRoomConfig = config;
    }

    public void setFeatureConfig(Object config) {
        featureConfig = config;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setHardwareDecodeConfig(String config) {
        hardwareDecodeConfig = config;
    }

    public void setColorfulCommentConfig(Object config) {
        colorfulCommentConfig = config;
    }

    public Object getColorfulCommentConfig() {
        return colorfulCommentConfig;
    }

    public boolean isColorfulCommentEnabled() {
        // Enabled by the presence of a config alone; its content is not checked.
        return colorfulCommentConfig != null;
    }
}
