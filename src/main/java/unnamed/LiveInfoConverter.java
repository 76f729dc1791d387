/*
 * Maps live server models to the livebase objects the screens hold. Ten of its fourteen methods
 * return null for a null model and otherwise a new object, and of these only toLiveInfoObject
 * copies fields. toInteractionSetting returns an object even for null, toShareInfo reads an
 * existing LiveInfoObject, and toPublicType and toAuthType only map numbers. LiveDetailConverter
 * calls toLiveInfoObject to fill a detail's live.
 */
package unnamed;

import com.alibaba.android.dingtalk.live.idl.models.LiveInteractionSettingModel;
import com.alibaba.android.dingtalk.livebase.model.LiveInteractionSettingObject;
import com.alibaba.android.avbase.data.LiveDetailObject;
import com.alibaba.android.dingtalk.live.idl.models.ListLiveRecordsRspModel;
import com.alibaba.android.dingtalk.live.idl.models.ListLiveViewersRspModel;
import com.alibaba.android.dingtalk.live.idl.models.LiveDetailModel;
import com.alibaba.android.dingtalk.live.idl.models.LiveDynamicMsgModel;
import com.alibaba.android.dingtalk.live.idl.models.LiveInfoModel;
import com.alibaba.android.dingtalk.live.idl.models.LiveStatistics;
import com.alibaba.android.dingtalk.live.idl.models.SearchLiveRecordsRspModel;
import com.alibaba.android.dingtalk.livebase.model.ListLiveRecordsRspObject;
import com.alibaba.android.dingtalk.livebase.model.ListLiveViewersRspObject;
import com.alibaba.android.dingtalk.livebase.model.LiveDynamicMsgObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalk.livebase.model.LiveStatisticsObject;

/** Turns the live server's answers into the live objects the screens use. */
public final class LiveInfoConverter {
    private LiveInfoConverter() {
    }

    /**
     * A null model gives null, so callers must check before use.
     */
    public static LiveInfoObject convert(LiveInfoModel model) {
        return model == null ? null : new LiveInfoObject();
    }

    public static LiveDynamicMsgObject toDynamicMsgObject(LiveDynamicMsgModel model) {
        return model == null ? null : new LiveDynamicMsgObject();
    }

    public static ListLiveRecordsRspObject toListLiveRecordsRspObject(ListLiveRecordsRspModel model) {
        return model == null ? null : new ListLiveRecordsRspObject();
    }

    public static ListLiveRecordsRspObject toListLiveRecordsRspObject(SearchLiveRecordsRspModel model) {
        return model == null ? null : new ListLiveRecordsRspObject();
    }

    public static LiveDetailObject toLiveDetailObject(LiveDetailModel model) {
        return model == null ? null : new LiveDetailObject();
    }

    public static LiveDynamicMsgObject toLiveDynamicMsgObject(LiveDynamicMsgModel model) {
        return model == null ? null : new LiveDynamicMsgObject();
    }

    /**
     * Strings and ids are copied as they are. Boxed numbers and flags are unboxed with defaults,
     * so a missing value never throws. The resolution URLs are copied only when the model has
     * them.
     */
    public static LiveInfoObject toLiveInfoObject(LiveInfoModel model) {
        if (model == null) {
            return null;
        }
        LiveInfoObject info = new LiveInfoObject();
        info.liveUuid = model.liveUuid;
        info.title = model.title;
        info.cid = model.cid;
        info.anchorId = model.anchorId;
        info.coverUrl = model.coverUrl;
        info.fromRoomId = model.fromRoomId;
        info.showLiveListTab = model.showLiveListTab;
        info.introduction = model.introduction;
        info.playUrl = model.playUrl;
        // Unboxing a null Integer would throw a NullPointerException, so null counts as 0: uv null
        // gives 0 and uv 37 gives 37. Duration and isLandscape follow the same rule.
        info.uv = model.uv == null ? 0 : model.uv;
        info.duration = model.duration == null ? 0L : model.duration;
        info.isLandscape = model.isLandscape == null ? 0 : model.isLandscape;
        // Only a Boolean TRUE enables the clip; null and false both give false.
        info.showLiveClip = model.showLiveClip != null && model.showLiveClip;
        // Without a resolution model, resolutionUrlObject keeps whatever the new LiveInfoObject
        // starts with. With one, all four URLs and the default resolution are copied together.
        if (model.resolutionUrlModel != null) {
            info.resolutionUrlObject = new com.alibaba.android.dingtalk.livebase.model.ResolutionUrlObject();
            info.resolutionUrlObject.liveUrl1080 = model.resolutionUrlModel.liveUrl1080;
            info.resolutionUrlObject.liveUrl720 = model.resolutionUrlModel.liveUrl720;
            info.resolutionUrlObject.liveUrl360 = model.resolutionUrlModel.liveUrl360;
            info.resolutionUrlObject.liveUrl180 = model.resolutionUrlModel.liveUrl180;
            info.resolutionUrlObject.defaultResolution = model.resolutionUrlModel.defaultResolution;
        }
        return info;
    }

    public static LiveStatisticsObject toLiveStatisticsObject(LiveStatistics model) {
        return model == null ? null : new LiveStatisticsObject();
    }

    public static ListLiveRecordsRspObject toRecordsObject(ListLiveRecordsRspModel model) {
        return model == null ? null : new ListLiveRecordsRspObject();
    }

    public static ListLiveViewersRspObject toViewersObject(long liveId, ListLiveViewersRspModel model) {
        return model == null ? null : new ListLiveViewersRspObject();
    }

    /** The share card of a live: its uuid, chat, title, cover, anchor, and whether its clip may be shared. */
    public static LiveShareInfo toShareInfo(LiveInfoObject liveInfo, boolean fromLiveCard, boolean fromReplay, boolean clipEnabled) {
        // liveInfo must be non-null: its fields are read straight away, and a null one throws a
        // NullPointerException.
        LiveShareInfo info = new LiveShareInfo();
        info.liveUuid = liveInfo.liveUuid;
        info.cid = liveInfo.cid;
        info.title = liveInfo.title;
        info.coverUrl = liveInfo.coverUrl;
        info.anchorId = liveInfo.anchorId;
        info.clipEnabled = clipEnabled;
        return info;
    }

    /** A room's auth type as a live's public type: 1 public, 2 group and org, else group only. */
    public static int toPublicType(int authType) {
        // Values 1 and 2 pass through unchanged; everything else, for example 0, 3 or -1, becomes
        // 0.
        return authType == 1 || authType == 2 ? authType : 0;
    }

    /** A live's public type as a room's auth type (the reverse of toPublicType); none counts as group only. */
    public static int toAuthType(Integer publicType) {
        // Null gives 0; any other value takes toPublicType's mapping, so 2 stays 2 and 5 becomes
        // 0.
        return publicType == null ? 0 : toPublicType(publicType);
    }

    /**
     * Unlike LiveDynamicMsgConverter.toLiveInteractionSetting, a null model gives a new object
     * with all six switches left as the new object sets them, so callers never get null.
     */
    public static LiveInteractionSettingObject toInteractionSetting(LiveInteractionSettingModel model) {
        LiveInteractionSettingObject object = new LiveInteractionSettingObject();
        if (model != null) {
            object.disableComment = NumberUtils.toBoolean(model.disableComment);
            object.disableThumbup = NumberUtils.toBoolean(model.disableThumbup);
            object.allowQuickComment = NumberUtils.toBoolean(model.allowQuickComment);
            object.allowAudienceLinkMic = NumberUtils.toBoolean(model.allowAudienceLinkMic);
            object.disableSyncGroupMsg = NumberUtils.toBoolean(model.disableSyncGroupMsg);
            object.enableWaterMask = NumberUtils.toBoolean(model.enableWaterMask);
        }
        return object;
    }
}
