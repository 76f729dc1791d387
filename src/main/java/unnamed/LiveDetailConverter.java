package unnamed;

import com.alibaba.android.avbase.data.LiveDetailObject;
import com.alibaba.android.dingtalk.live.idl.models.GetLiveDetailRspModel;
import com.alibaba.android.dingtalk.live.idl.models.room.GetLiveRoomInfoRspModel;

/** Turns the live server's detail answers into the detail a live room shows. */
public final class LiveDetailConverter {
    private LiveDetailConverter() {
    }

    /** The live of the answer; null when the answer holds none. */
    public static LiveDetailObject convertLiveDetail(GetLiveDetailRspModel model) {
        if (model == null || model.liveInfoModel == null) {
            return null;
        }
        LiveDetailObject detail = new LiveDetailObject();
        detail.liveInfo = LiveInfoConverter.toLiveInfoObject(model.liveInfoModel);
        return detail;
    }

    /** The room's current live (its first detail), from the room. */
    public static LiveDetailObject convertLiveRoomInfo(GetLiveRoomInfoRspModel model) {
        LiveDetailObject detail = convertLiveDetail(model.liveDetails.get(0));
        if (detail != null && detail.liveInfo != null && model.roomInfoModel != null) {
            detail.liveInfo.fromRoomId = model.roomInfoModel.roomId;
        }
        return detail;
    }
}
