package unnamed;

import com.alibaba.android.avbase.data.PlayerData;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;

/** Makes the context an app's room extension widget is shown in from the live room's data. */
public final class LiveContextHelper {

    private LiveContextHelper() {
    }

    /** The live's uuid (once its detail is loaded) and the extra info it was opened with. */
    public static ExtensionContext from(PlayerData data) {
        ExtensionContext context = new ExtensionContext();
        if (data != null) {
            LiveInfoObject info = data.getLiveDetail() == null ? null : data.getLiveDetail().liveInfo;
            if (info != null) {
                context.liveUuid = info.liveUuid;
            }
            context.extraInfo = data.extraInfo;
        }
        return context;
    }
}
