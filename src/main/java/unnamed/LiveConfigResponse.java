package unnamed;

import com.alibaba.android.dingtalk.live.idl.models.PlayerDeviceConfig;
import com.alibaba.android.dingtalk.livebase.model.LiveEventUploadRspObject;

/** A live's config for its pages: upload settings, room, features, likes, device and comments. */
public class LiveConfigResponse {
    public LiveEventUploadRspObject uploadInfo;
    public Object liveRoomConfig;
    public Object featureConfig;
    public Object praiseConfig;
    public PlayerDeviceConfig deviceConfig;
    public Object colorfulCommentConfig;
}
